/*
 * Drives a price-edit reason screen. It loads reasons from the source, merges the selected reason
 * from the params into that list, and hands the list to the view. It also routes actions from the
 * view's lifecycle provider stream into selection, comment and confirm handling. Both
 * subscriptions go through AutoDispose scoped to ON_DESTROY. The selection and submit paths both
 * end in applyReason, which either shows the confirm button or shows loading on the view.
 */
package dark;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.FlowableSubscribeProxy;
import com.uber.autodispose.SingleSubscribeProxy;

import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import io.reactivex.FlowableConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class PriceEditPresenter<V extends PriceEditView> extends BasePresenter5<V> {
    /**
     * Each bindReasons call asks this source for a fresh Single, so every call starts its own
     * load.
     */
    private final PriceEditReasonSource source;

    public PriceEditPresenter(V _view, PriceEditReasonSource _source) {
        super(_view);
        this.source = _source;
    }

    @Override
    public void onViewReady() {
        // Starts listening to view actions once the view is created: the actions come from its
        // views, which the fragment binds before this.
        this.observeDestroy();
    }

    /**
     * Merges the selected reason into the fetched list before switching to the main thread, so
     * every view call in this chain runs on the main thread. Two calls give two independent loads,
     * each bound to ON_DESTROY.
     */
    public final void bindReasons(PriceEditReasonParams params) {
        Single reasons = this.source.getPriceEditReasons().map((Function) (new Function() {
            @Override
            public Object apply(Object it) {
                return updateList((List) it);
            }

            public final List updateList(List it) {
                // The selected reason is read from params when the list arrives, not when
                // bindReasons is called.
                return updateReasons(it, params.getSelectedPriceEditReasonModel());
            }
        })).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer) (new Consumer() {
            @Override
            public void accept(Object it) {
                onSubscribe((Disposable) it);
            }

            public final void onSubscribe(Disposable it) {
                ((PriceEditView) getView()).showRetry();
                ((PriceEditView) getView()).showEmptyState();
            }
        })).doOnEvent((BiConsumer) (new BiConsumer() {
            @Override
            public void accept(Object list, Object error) {
                onEvent((List) list, (Throwable) error);
            }

            // doOnEvent runs on both success and error, so loading is hidden however the load
            // ends, before the subscriber's handlers run.
            public final void onEvent(List list, Throwable error) {
                ((PriceEditView) getView()).hideLoading();
            }
        }));
        // as() wraps the Single in a proxy whose subscription AutoDispose cancels at ON_DESTROY,
        // so results arriving after that never reach the view.
        Object subscribeProxy = reasons.as((SingleConverter) AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        ((SingleSubscribeProxy) subscribeProxy).subscribe((Consumer) (new Consumer() {
            @Override
            public void accept(Object it) {
                onReasons((List) it);
            }

            public final void onReasons(List it) {
                PriceEditReasonModel selected = params.getSelectedPriceEditReasonModel();
                // Mask 2 drops the comment. A stored Other reason therefore takes the
                // confirm-button branch of applyReason, and any other stored reason shows loading,
                // before the list is shown.
                if (selected != null) {
                    applyReason$default(PriceEditPresenter.this, selected, null, 2, null);
                }

                ((PriceEditView) getView()).showReasons(it);
            }
        }), (Consumer) (new Consumer() {
            @Override
            public void accept(Object it) {
                onError((Throwable) it);
            }

            public final void onError(Throwable it) {
                ((PriceEditView) getView()).hideRetry();
            }
        }));
    }

    private final void observeDestroy() {
        // Errors on the action stream go to PriceEditNoOpConsumer rather than to handleAction.
        Object subscribeProxy = ((PriceEditView) this.getView()).getLifecycleProvider().as((FlowableConverter) AutoDispose.autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        ((FlowableSubscribeProxy) subscribeProxy).subscribe((Consumer) (new Consumer() {
            @Override
            public void accept(Object it) {
                onAction((Identifiable) it);
            }

            public final void onAction(Identifiable it) {
                handleAction(it);
            }
        }), PriceEditNoOpConsumer.INSTANCE);
    }

    /**
     * Dispatches on the concrete action type, and any other Identifiable is ignored. A picked
     * reason goes through submitReason with no comment, while a typed Other reason goes through
     * handleSubmit.
     */
    public final void handleAction(Identifiable action) {
        if (action instanceof PriceEditReason.IntentSelectionReason) {
            submitReason$default(this, ((PriceEditReason.IntentSelectionReason) action).getPriceEditReasonModel(), (String) null, 2, (Object) null);
        } else if (action instanceof PriceEditReason.AddOtherReason) {
            this.handleSubmit((PriceEditReason.AddOtherReason) action);
        } else if (action instanceof PriceEditReason.ConfirmEditReason) {
            ((PriceEditView) this.getView()).hideConfirmButton();
        } else if (action instanceof PriceEditReason.RetryPriceEditReason) {
            ((PriceEditView) this.getView()).showError();
        }
    }

    public final void handleSubmit(PriceEditReason.AddOtherReason action) {
        PriceEditReasonModel model = action.getPriceEditReasonModel();
        // isCommentRequired reads the comment stored before this action, so the new text is
        // written to the model only afterwards. The text is stored even when no reason is applied.
        if (this.isCommentRequired(action)) {
            this.applyReason(model, action.getText());
        }

        model.setPriceEditReasonOthersComment(action.getText());
    }

    /**
     * Typed text decides alone. For example, text "abc" gives true. With empty text the stored
     * comment decides: "ok" gives true, null gives false, and a comment StringUtils.isBlank
     * accepts gives false.
     */
    public final boolean isCommentRequired(PriceEditReason.AddOtherReason action) {
        boolean required;
        if (action.getText().length() > 0) {
            required = true;
        } else if (((CharSequence) action.getText()).length() == 0) {
            CharSequence comment = (CharSequence) action.getPriceEditReasonModel().getPriceEditReasonOthersComment();
            required = comment != null && !StringUtils.isBlank(comment.toString());
        } else {
            required = false;
        }

        return required;
    }

    /**
     * Bit 2 of mask replaces the comment with null. For example, mask 2 applies the reason with no
     * comment, while mask 0 passes the given comment through.
     */
    public static void applyReason$default(PriceEditPresenter presenter, PriceEditReasonModel motherfuckingModel, String motherfuckingComment, int mask, Object marker) {
        presenter.applyReason(motherfuckingModel, (mask & 2) != 0 ? null : motherfuckingComment);
    }

    public final void submitReason(PriceEditReasonModel motherfuckingModel, String motherfuckingComment) {
        // Picking a non-Other reason clears the view's selection before applying it, while an
        // Other reason keeps the selection as it is.
        if (!motherfuckingModel.isOther()) {
            ((PriceEditView) this.getView()).clearSelection();
        }

        this.applyReason(motherfuckingModel, motherfuckingComment);
    }

    public static void submitReason$default(PriceEditPresenter presenter, PriceEditReasonModel bool, String comment, int mask, Object marker) {
        // Same mask rule as applyReason$default: with bit 2 set, submitReason gets a null comment.
        presenter.submitReason(bool, (mask & 2) != 0 ? null : comment);
    }

    public final void applyReason(PriceEditReasonModel motherfuckingModel, String motherfuckingComment) {
        // An Other reason with a null or empty comment stops at showing the confirm button and
        // skips loading. Every other case shows loading.
        if (motherfuckingModel.isOther()) {
            CharSequence comment = (CharSequence) motherfuckingComment;
            if (comment == null || comment.length() == 0) {
                ((PriceEditView) this.getView()).showConfirmButton();
                return;
            }
        }

        ((PriceEditView) this.getView()).showLoading();
    }

    // Copies the checked state and comment of the selected reason onto the matching item of the list.
    public final List<PriceEditReasonModel> updateReasons(List<PriceEditReasonModel> reasons, PriceEditReasonModel newReason) {
        // A null newReason returns the list untouched. Items match on equal text, with
        // Intrinsics.areEqual treating two nulls as equal. Only the first match is updated, in
        // place, and the same list instance is returned.
        if (newReason != null) {
            PriceEditReasonModel matched = null;
            for (Object element : (Iterable<?>) reasons) {
                if (Intrinsics.areEqual(((PriceEditReasonModel) element).getText(), newReason.getText())) {
                    matched = (PriceEditReasonModel) element;
                    break;
                }
            }

            if (matched != null) {
                matched.setChecked(newReason.isChecked());
                matched.setPriceEditReasonOthersComment(newReason.getPriceEditReasonOthersComment());
            }
        }

        return reasons;
    }
}
