/*
 * Provides a form row whose text field opens a selection dialog on click instead of taking focus,
 * with validation inherited from InputValidator. render shows the title and hint, makes the field
 * non-focusable, wires the validating watcher and the click handler, then applies the initial
 * value. When validation passes, markValid keeps the value and reports changes to the optional
 * onValueChanged callback. The field, title and hint views are looked up by id in rootView on
 * first use and then cached by Kotlin's lazy.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class TextInputItem extends InputValidator {

    private final Context context;
    private final View rootView;
    private final String title;
    private final String hint;
    private final String initialValue;
    private final Function1<String, Unit> onValueChanged;

    /**
     * Each lookup runs on first access, so the views must exist in rootView by then; later calls
     * reuse the found view.
     */
    private final Lazy editText = LazyKt.lazy(new EditTextLookup());
    private final Lazy titleView = LazyKt.lazy(new TitleLookup());
    private final Lazy hintView = LazyKt.lazy(new HintLookup());

    /**
     * Last value reported to onValueChanged. It starts at initialValue, so validating that same
     * value again does not fire the callback.
     */
    private String currentValue;

    public TextInputItem(
            Context context,
            View view,
            String title,
            String hint,
            String initialValue,
            Function1<? super String, Unit> onValueChanged,
            String pattern
    ) {
        super(view, pattern);
        this.context = context;
        this.rootView = view;
        this.title = title;
        this.hint = hint;
        this.initialValue = initialValue;
        this.onValueChanged = (Function1<String, Unit>) onValueChanged;
        this.currentValue = initialValue;
    }

    /**
     * Kotlin default-argument constructor. Bit 32 of the mask leaves onValueChanged null and bit
     * 64 sets pattern to the empty string. A mask of 96 applies both defaults; 32 applies only the
     * callback default.
     */
    public /* synthetic */ TextInputItem(
            Context context,
            View view,
            String title,
            String hint,
            String initialValue,
            Function1 function1,
            String pattern,
            int i,
            DefaultConstructorMarker defaultConstructorMarker
    ) {
        this(context, view, title, hint, initialValue, (i & 32) != 0 ? (Function1) null : function1, (i & 64) != 0 ? "" : pattern);
    }

    /**
     * Clears the field's text; applyInitialValue calls this when an emitted option list lacks the
     * initial value.
     */
    public void getInputField() {
        getEditText().setText("");
    }

    @Override
    public void showError() {
        getEditText().setSelected(true);
    }

    @Override
    public void render(OptionsModel options) {
        getTitleView().setText(title);
        getHintView().setVisibility(View.VISIBLE);

        // The field takes no focus and shows no cursor, so it is not edited by typing; clicks go
        // to ClickHandler, which passes this EditText to SelectionDialog.
        EditText editText = getEditText();
        editText.setClickable(false);
        editText.setHint(this.hint);
        editText.setFocusable(false);
        editText.setCursorVisible(false);
        editText.setEnabled(true);
        // The watcher gets this item as its InputValidator, which ties text changes to this item's
        // validation.
        editText.addTextChangedListener(new ValidatingTextWatcher((InputValidator) this));

        ViewUtils3.setOnClick((View) getEditText(), (Function1) new ClickHandler(options));

        // Runs after the watcher is attached, so the watcher also sees the initial text being set.
        applyInitialValue(options);
    }

    /**
     * Opens SelectionDialog with the options and this item's EditText on each click; invoke
     * returns Unit as Kotlin's Function1 requires.
     */
    final class ClickHandler extends Lambda implements Function1 {
        private final OptionsModel options;

        @Override
        public Object invoke(Object o) {
            onClick((View) o);
            return Unit.INSTANCE;
        }

        public final void onClick(View view) {
            SelectionDialog builder = new SelectionDialog(TextInputItem.getContext(TextInputItem.this), options, TextInputItem.this.getEditText());
            builder.show();
        }

        ClickHandler(OptionsModel options) {
            super(1);
            this.options = options;
        }
    }

    @Override
    public void markValid(String value) {
        super.markValid(value);

        String currentValue = this.currentValue;
        // Notifies only on a change. With currentValue Red, validating Red again does nothing,
        // while Blue is stored and passed to onValueChanged if one was given. A null currentValue
        // always counts as a change.
        if (currentValue == null || !Intrinsics.areEqual(currentValue, value)) {
            this.currentValue = value;
            final Function1 onValueChanged = this.onValueChanged;
            if (onValueChanged != null) {
                onValueChanged.invoke(value);
            }
        }
    }

    /**
     * Does nothing without an initial value. A non-empty initial value is written into the field.
     * When options has a source, each list it emits is checked, and a list lacking the initial
     * value clears the field. An empty initial value is never written but is still checked against
     * the list.
     */
    protected void applyInitialValue(OptionsModel options) {
        final String initial = this.initialValue;

        if (initial != null) {
            if (((CharSequence) initial).length() > 0) {
                getEditText().setText(initial);
            }
            if (options != null) {
                Observable<List<String>> o = options.getSource();
                if (o != null) {
                    o.subscribe((Consumer) new Consumer() {
                        @Override
                        public void accept(Object o) {
                            checkOptions((List) o);
                        }

                        // Clears the field when the initial value is not among the offered options
                        public final void checkOptions(List<String> vehicleColours) {
                            if (!vehicleColours.contains(initial)) {
                                TextInputItem.this.getInputField();
                            }
                        }
                    }, (Consumer) new Consumer() {
                        @Override
                        public void accept(Object o) {
                            handleError((Throwable) o);
                        }

                        public final void handleError(Throwable th) {
                            DebugUtilsKt.getClassName(TextInputItem.this);
                            th.getMessage();
                        }
                    });
                }
            }
        }
    }

    final class EditTextLookup extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return findEditText();
        }

        public final EditText findEditText() {
            return (EditText) TextInputItem.getView(TextInputItem.this).findViewById(R.id.input_text);
        }

        EditTextLookup() {
            super(0);
        }
    }

    final class HintLookup extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return findHintView();
        }

        public final View findHintView() {
            return TextInputItem.getView(TextInputItem.this).findViewById(R.id.hint_text);
        }

        HintLookup() {
            super(0);
        }
    }

    final class TitleLookup extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return findTextView();
        }

        public final TextView findTextView() {
            return (TextView) TextInputItem.getView(TextInputItem.this).findViewById(R.id.input_text_views);
        }

        TitleLookup() {
            super(0);
        }
    }

    /**
     * The first call triggers the findViewById lookup; later calls return the cached view.
     */
    protected final EditText getEditText() {
        return (EditText) editText.getValue();
    }

    protected final View getHintView() {
        return (View) hintView.getValue();
    }

    protected final TextView getTitleView() {
        return (TextView) titleView.getValue();
    }

    /**
     * Static accessors like this one let the inner lambda classes reach private fields.
     */
    public static final Context getContext(TextInputItem textInputItem) {
        return textInputItem.context;
    }

    public static final View getView(TextInputItem textInputItem) {
        return textInputItem.rootView;
    }

    protected final String getTitle() {
        return this.title;
    }

    protected final String getHint() {
        return this.hint;
    }

    protected final String getInitialValue() {
        return this.initialValue;
    }
}
