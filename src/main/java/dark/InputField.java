/*
 * Combines a title, a TextInputView and an error label into one vertical field. The constructor
 * inflates the layout into this view, binds the three children, then reads six attributes from the
 * theme and applies only those that are present; a null string or an int of -1 means the attribute
 * is absent. Text, hint, limits, input type and the text-change listener are delegated to the
 * TextInputView. The error label is toggled separately with showError and hideError.
 */
package dark;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * An input field with a title and an optional error message.
 */
public final class InputField extends LinearLayout {

    private TextInputView inputView;

    private TextView titleView;

    private TextView errorView;

    /**
     * Kept alongside the TextInputView, which also receives the listener when it is set.
     */
    private Function1<? super String, Unit> onTextChangedListener;

    public InputField(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a non-null root and no attach flag, inflate attaches the layout to this and returns
        // this, so bindViews searches this field's own children.
        View view = inflater.inflate(AppResourceIds.StringIds.stringOk, this);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // Must run before the attributes are applied, since every setter below uses the bound
        // views.
        bindViews(view);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, AppResourceIds.StyleableIds.styleableInputField, 0, 0);
        try {
            String title = a.getString(AppResourceIds.StyleableIds.styleableTitle);
            String hint = a.getString(AppResourceIds.StyleableIds.styleableHint);
            String text = a.getString(AppResourceIds.StyleableIds.styleableText);
            // -1 is the "not set" marker for the three ints; for example, an unset maxChars stays
            // -1 and setMaxChars is never called.
            int inputType = a.getInt(AppResourceIds.StyleableIds.styleableInputType, -1);
            int maxLines = a.getInt(AppResourceIds.StyleableIds.styleableMaxLines, -1);
            int maxChars = a.getInt(AppResourceIds.StyleableIds.styleableMaxChars, -1);

            if (title != null) {
                setTitle(title);
            }

            if (hint != null) {
                this.setHint(hint);
            }

            if (text != null) {
                this.setText(text);
            }

            if (maxLines != -1) {
                this.setMaxLines(maxLines);
            }

            if (maxChars != -1) {
                this.setMaxChars(maxChars);
            }

            if (inputType != -1) {
                this.setInputType(inputType);
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if a setter throws.
            a.recycle();
        }
    }

    /**
     * Passes the listener straight to the input view, which invokes it with the changed text.
     */
    public final void setOnTextChangedListener(Function1<? super String, Unit> listener) {
        onTextChangedListener = listener;
        inputView.setOnTextChangedListener(listener);
    }

    public final void setTitle(String t) {
        titleView.setText(t);
    }

    public final void setHint(String hint) {
        inputView.setHint(hint);
    }

    public final String getText() {
        return inputView.getText();
    }

    public final void setText(String text) {
        inputView.setText(text);
    }

    /**
     * The message is set before the view is made visible, so the old text is never shown.
     */
    public final void showError(String errorMsg) {
        errorView.setText(errorMsg);
        ViewUtils3.show(errorView);
    }

    /**
     * Only hides the label; the last message stays set until showError replaces it.
     */
    public final void hideError() {
        ViewUtils3.hide(errorView);
    }

    public final void setMaxLines(int maxLines) {
        inputView.setMaxLines(maxLines);

    }

    public final void setMaxChars(int maxChars) {
        inputView.setMaxChars(maxChars);

    }

    /**
     * Exposes the underlying EditText for callers that need more than the delegating setters
     * offer.
     */
    public final EditText getEditText() {
        return inputView.getInputView();
    }

    public final void setInputType(final int inputType) {
        this.inputView.setInputType(inputType);
    }

    /**
     * Each lookup is null-checked, so a layout missing one of the three ids fails here before the
     * cast.
     */
    private void bindViews(final View view) {
        View input = view.findViewById(AppResourceIds.ViewIds.viewWrapper);
        Intrinsics.checkNotNullExpressionValue(input, "view.findViewById(R.id.v_input)");
        inputView = (TextInputView) input;
        View title = view.findViewById(AppResourceIds.ViewIds.viewOverlay);
        Intrinsics.checkNotNullExpressionValue(title, "view.findViewById(R.id.tv_title)");
        titleView = (TextView) title;
        View error = view.findViewById(AppResourceIds.ViewIds.viewMenu);
        Intrinsics.checkNotNullExpressionValue(error, "view.findViewById(R.id.tv_error)");
        errorView = (TextView) error;
    }



}
