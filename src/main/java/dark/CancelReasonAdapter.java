/*
 * Shows a RecyclerView of PriceEditReasonModel rows and reports what the user does through the
 * onReasonSelected callback. Each row is either a plain checkable label or an "other" row that
 * also has a free-text comment field. Each holder's bind fills its views from the model and
 * returns a Flowable of Identifiable events. onBindViewHolder subscribes to that Flowable and
 * keeps the Disposable in the holder, so a later bind can cancel the old subscription. A label
 * click calls selectReason, which rewrites the checked flag on the models by index and redraws the
 * list; getSelectedReason reads that flag back.
 */
package dark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;
import com.jakewharton.rxbinding2.widget.RxTextView;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.reactivestreams.Publisher;

public final class CancelReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives every event from every bound row, whether it is a selection or a comment edit. It
     * is only ever invoked with Identifiable values, so the constructor's cast holds for any
     * callback that accepts Identifiable or a supertype of it.
     */
    private final Function1<Identifiable, Unit> onReasonSelected;
    /**
     * Held by reference, not copied. Adapter positions index into this list, but selection is
     * matched on each model's getIndex instead.
     */
    private List<PriceEditReasonModel> reasons;

    public CancelReasonAdapter(List<PriceEditReasonModel> list, Function1<? super Identifiable, Unit> function1) {
        this.reasons = list;
        this.onReasonSelected = (Function1<Identifiable, Unit>) function1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 0, which getItemViewType returns for a non-other reason, gets the plain row;
        // every other type value falls through to the comment row below.
        if (i == 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131559391, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(pare\u2026it_reason, parent, false)");
            // Mask 2 makes the four-argument constructor ignore its disposable argument and pass
            // null, so a new holder starts with no subscription.
            return new ReasonViewHolder(inflate, null, 2, null);
        }
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131559392, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate2, "LayoutInflater.from(pare\u2026son_other, parent, false)");
        return new OtherReasonViewHolder(inflate2, null, 2, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder.getItemViewType() == 0) {
            ReasonViewHolder reasonViewHolder = (ReasonViewHolder) holder;
            // A recycled holder may still be subscribed to the row it showed before; disposing
            // first stops that old row's events from reaching the callback alongside the new
            // row's.
            Disposable disposable = reasonViewHolder.getDisposable();
            if (disposable != null) {
                disposable.dispose();
            }
            // The new subscription lives until this holder is bound again. bind only prepares
            // views and a stream, so nothing reaches the callback before this subscribe.
            reasonViewHolder.setDisposable(reasonViewHolder.bind(this.reasons.get(i)).subscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    onReasonSelected.invoke((Identifiable) o);
                }
            }));
            return;
        }
        // Same dispose-then-subscribe order as for plain rows, but this holder's stream also
        // carries comment edits.
        OtherReasonViewHolder otherReasonViewHolder = (OtherReasonViewHolder) holder;
        Disposable disposable2 = otherReasonViewHolder.getDisposable();
        if (disposable2 != null) {
            disposable2.dispose();
        }
        otherReasonViewHolder.setDisposable(otherReasonViewHolder.bind(this.reasons.get(i)).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                onReasonSelected.invoke((Identifiable) o);
            }
        }));
    }

    @Override
    public int getItemCount() {
        return this.reasons.size();
    }

    // Type 1 is the free-text "other" reason, type 0 a plain reason.
    @Override
    public int getItemViewType(int i) {
        return this.reasons.get(i).isOther() ? 1 : 0;
    }

    /**
     * Checks every model whose getIndex equals i and unchecks all the others. For models with
     * indices 0, 1 and 2 and i = 1, only the second ends up checked. If no model has index i, all
     * end up unchecked. The argument is a model index, not an adapter position.
     */
    private final void selectReason(int i) {
        for (PriceEditReasonModel priceEditReasonModel : this.reasons) {
            priceEditReasonModel.setChecked(priceEditReasonModel.getIndex() == i);
        }
        // Rebinds every row, so each label's checked state and the other row's field visibility
        // follow the new flags; every holder is re-subscribed as part of this.
        notifyDataSetChanged();
    }

    /**
     * Replaces the list and redraws every row; which row is selected comes only from the checked
     * flags carried by the new models.
     */
    public final void setReasons(List<PriceEditReasonModel> list) {
        this.reasons = list;
        notifyDataSetChanged();
    }

    /**
     * Scans in list order and returns the first model whose checked flag is set, or null when none
     * is checked or the list is empty.
     */
    public final PriceEditReasonModel getSelectedReason() {
        Object t;
        Iterator it = this.reasons.iterator();
        while (true) {
            if (!it.hasNext()) {
                t = null;
                break;
            }
            t = it.next();
            if (((PriceEditReasonModel) t).isChecked()) {
                break;
            }
        }
        return (PriceEditReasonModel) t;
    }

    public final class ReasonViewHolder extends RecyclerView.ViewHolder {
        /**
         * Subscription made by onBindViewHolder for the last bind; it is null until the first bind
         * and is disposed before each rebind.
         */
        private Disposable disposable;

        public ReasonViewHolder(View view, Disposable disposable2) {
            super(view);
            this.disposable = disposable2;
        }

        public ReasonViewHolder(View view, Disposable disposable2, int mask, DefaultConstructorMarker marker) {
            this(view, (mask & 2) != 0 ? (Disposable) null : disposable2);
        }

        public final Disposable getDisposable() {
            return this.disposable;
        }

        public final void setDisposable(Disposable disposable2) {
            this.disposable = disposable2;
        }

        /**
         * Shows the reason's text and checked state on the label. It returns the label's click
         * stream, which yields an IntentSelectionReason each time the action below runs.
         */
        public final Flowable<Identifiable> bind(PriceEditReasonModel priceEditReasonModel) {
            View view = this.itemView;
            CheckedTextView checkedTextView = (CheckedTextView) view.findViewById(R.id.label);
            Intrinsics.checkExpressionValueIsNotNull(checkedTextView, "label");
            checkedTextView.setText((CharSequence) priceEditReasonModel.getText());
            CheckedTextView checkedTextView2 = (CheckedTextView) view.findViewById(R.id.label);
            Intrinsics.checkExpressionValueIsNotNull(checkedTextView2, "label");
            checkedTextView2.setChecked(priceEditReasonModel.isChecked());
            CheckedTextView checkedTextView3 = (CheckedTextView) view.findViewById(R.id.label);
            Intrinsics.checkExpressionValueIsNotNull(checkedTextView3, "label");

            // Selects this reason when its label is clicked.
            final class SelectReasonAction extends Lambda implements Function0 {
                SelectReasonAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    return select();
                }

                /**
                 * The shared selection is updated first, so getSelectedReason already returns the
                 * checked model, normally the one just clicked, when the event is built.
                 */
                public final PriceEditReason.IntentSelectionReason select() {
                    CancelReasonAdapter.this.selectReason(priceEditReasonModel.getIndex());
                    return new PriceEditReason.IntentSelectionReason(priceEditReasonModel, CancelReasonAdapter.this.getSelectedReason());
                }
            }
            SelectReasonAction action = new SelectReasonAction();
            // The action is attached to the label through ViewUtilsKt3.debouncedClicks; the
            // resulting Flowable does nothing until onBindViewHolder subscribes to it.
            return ViewUtilsKt3.debouncedClicks(checkedTextView3, (Function0) action);
        }
    }

    public final class OtherReasonViewHolder extends RecyclerView.ViewHolder {
        /**
         * Same role as in ReasonViewHolder: the live subscription from the last bind, disposed
         * before the next one.
         */
        private Disposable disposable;

        public OtherReasonViewHolder(View view, Disposable disposable2) {
            super(view);
            this.disposable = disposable2;
        }

        public OtherReasonViewHolder(View view, Disposable disposable2, int mask, DefaultConstructorMarker marker) {
            this(view, (mask & 2) != 0 ? (Disposable) null : disposable2);
        }

        public final Disposable getDisposable() {
            return this.disposable;
        }

        public final void setDisposable(Disposable disposable2) {
            this.disposable = disposable2;
        }

        /**
         * Builds the "other" row: label text and checked state, then a comment field that is shown
         * only while the row is checked and is preloaded with the stored comment as editable text.
         * It returns one stream that merges comment edits with label clicks.
         */
        public final Flowable<Identifiable> bind(PriceEditReasonModel priceEditReasonModel) {
            View view = this.itemView;
            CheckedTextView checkedTextView = (CheckedTextView) view.findViewById(R.id.label);
            Intrinsics.checkExpressionValueIsNotNull(checkedTextView, "label");
            checkedTextView.setText((CharSequence) priceEditReasonModel.getText());
            CheckedTextView checkedTextView2 = (CheckedTextView) view.findViewById(R.id.label);
            Intrinsics.checkExpressionValueIsNotNull(checkedTextView2, "label");
            checkedTextView2.setChecked(priceEditReasonModel.isChecked());
            EditText editText = (EditText) view.findViewById(R.id.labelEditText);
            Intrinsics.checkExpressionValueIsNotNull((Object) editText, "labelEditText");
            // 0 and 8 are View.VISIBLE and View.GONE, so an unchecked "other" reason hides its
            // comment field.
            editText.setVisibility(priceEditReasonModel.isChecked() ? 0 : 8);
            ((EditText) view.findViewById(R.id.labelEditText)).setText((CharSequence) priceEditReasonModel.getPriceEditReasonOthersComment(), TextView.BufferType.EDITABLE);
            EditText editText2 = (EditText) view.findViewById(R.id.labelEditText);
            Intrinsics.checkExpressionValueIsNotNull(editText2, "labelEditText");
            // Every edit of the comment is emitted as an "other" reason with the current text.
            Publisher textChanges = (Publisher) RxTextView.textChanges((TextView) editText2).map(new Function() {
                @Override
                public Object apply(Object o) {
                    // Pairs the model with the comment's full string at that moment, not a diff.
                    // toFlowable with LATEST keeps only the newest text if the subscriber falls
                    // behind.
                    return new PriceEditReason.AddOtherReason(priceEditReasonModel, ((CharSequence) o).toString());
                }
            }).toFlowable(BackpressureStrategy.LATEST);
            CheckedTextView checkedTextView3 = (CheckedTextView) view.findViewById(R.id.label);
            Intrinsics.checkExpressionValueIsNotNull(checkedTextView3, "label");

            // Selects this reason, then focuses the comment field and shows the keyboard.
            final class SelectOtherReasonAction extends Lambda implements Function0 {
                SelectOtherReasonAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    return select();
                }

                /**
                 * Selection is updated synchronously. The focus request and keyboard are posted to
                 * the field's message queue, so they run after this click handler and the
                 * notifyDataSetChanged call have returned, not inside them.
                 */
                public final PriceEditReason.IntentSelectionReason select() {
                    CancelReasonAdapter.this.selectReason(priceEditReasonModel.getIndex());
                    ((EditText) view.findViewById(R.id.labelEditText)).post(new Runnable() {
                        @Override
                        public final void run() {
                            ((EditText) view.findViewById(R.id.labelEditText)).requestFocus();
                            Context context = view.getContext();
                            Intrinsics.checkExpressionValueIsNotNull(context, "context");
                            EditText editText = (EditText) view.findViewById(R.id.labelEditText);
                            Intrinsics.checkExpressionValueIsNotNull(editText, "labelEditText");
                            KeyboardUtils2.showKeyboard(context, editText);
                        }
                    });
                    return new PriceEditReason.IntentSelectionReason(priceEditReasonModel, CancelReasonAdapter.this.getSelectedReason());
                }
            }
            // One subscription covers both sources, so disposing the holder's Disposable stops
            // comment edits and clicks together.
            Flowable<Identifiable> i = Flowable.merge(textChanges, (Publisher) ViewUtilsKt3.debouncedClicks(checkedTextView3, new SelectOtherReasonAction()));
            Intrinsics.checkExpressionValueIsNotNull(i, "Flowable.merge(\n        \u2026      }\n                )");
            return i;
        }
    }
}
