/*
 * Compound input field: a FrameLayout that inflates a layout holding a ClearableEditText and
 * forwards the hint, text, line limit, character limit, input type and change listener to it. The
 * constructor binds the field before reading the styleable attributes, because applying them goes
 * through the field. Every accessor checks inputView and throws
 * UninitializedPropertyAccessException if it is unset, although bindInputView sets it during
 * construction. textChanges exposes the text as an RxJava stream of Strings.
 */
package dark;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextInputView extends FrameLayout {

    private ClearableEditText inputView;
    private Function1<? super String, Unit> onTextChangedListener;

    public TextInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater
                .from(context)
                .inflate(AppResourceIds.StringIds.stringCancel, (ViewGroup) this);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        bindInputView(view);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, AppResourceIds.StyleableIds.styleableTextInputView, 0, 0);
        try {
            String text = a.getString(AppResourceIds.StyleableIds.styleableHint);
            String text1 = a.getString(AppResourceIds.StyleableIds.styleableText);
            // -1 is the fallback for an absent attribute, so only values set in XML are applied.
            int anInt = a.getInt(AppResourceIds.StyleableIds.styleableMaxLines, -1);
            int anInt2 = a.getInt(AppResourceIds.StyleableIds.styleableMaxChars, -1);
            if (text != null) {
                setHint(text);
            }
            if (text1 != null) {
                setText(text1);
            }
            if (anInt != -1) {
                setMaxLines(anInt);
            }
            if (anInt2 != -1) {
                setMaxChars(anInt2);
            }
        } finally {
            // The TypedArray is recycled even when applying an attribute throws.
            a.recycle();
        }
    }

    public final void setOnTextChangedListener(Function1<? super String, Unit> listener) {
        onTextChangedListener = listener;
        ClearableEditText clearableEditText = this.inputView;
        if (clearableEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputView");
        }
        clearableEditText.setOnTextChangedListener(listener);
    }

    /** The field's text, now and after each change. */
    public final Observable<String> textChanges() {
        // Converting to String gives subscribers a fixed snapshot instead of the field's live,
        // mutable text.
        return RxTextView.textChanges(getInputView()).map(CharSequence::toString);
    }

    public final void setHint(String hint) {
        ClearableEditText clearableEditText = this.inputView;
        if (clearableEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputView");
        }
        clearableEditText.setHint((CharSequence) hint);
    }

    public final String getText() {
        ClearableEditText clearableEditText = this.inputView;
        if (clearableEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputView");
        }
        return String.valueOf(clearableEditText.getText());
    }

    public final void setText(String text) {
        ClearableEditText clearableEditText = this.inputView;
        if (clearableEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputView");
        }
        clearableEditText.setText((CharSequence) text);
    }

    public final void setMaxLines(int lines) {
        ClearableEditText clearableEditText = this.inputView;
        if (clearableEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputView");
        }
        clearableEditText.setMaxLines(lines);
    }

    public final void setMaxChars(int maxChars) {
        ClearableEditText clearableEditText = this.inputView;
        if (clearableEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputView");
        }
        // The filters are cleared and then replaced by a single LengthFilter, so any other filters
        // on the field are dropped. With maxChars 10, input past the tenth character is cut off.
        clearableEditText.setFilters(new InputFilter[0]);
        ClearableEditText clearableEditText2 = this.inputView;
        if (clearableEditText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputView");
        }
        clearableEditText2.setFilters(new InputFilter[]{(InputFilter) new InputFilter.LengthFilter(maxChars)});
    }

    public final EditText getInputView() {
        ClearableEditText clearableEditText = this.inputView;
        if (clearableEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputView");
        }
        return (EditText) clearableEditText;
    }

    private final void bindInputView(View view) {
        View findViewById = view.findViewById(AppResourceIds.ViewIds.viewProgress);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.et_input)");
        // The cast requires the found view to be a ClearableEditText; otherwise construction fails
        // with ClassCastException.
        this.inputView = (ClearableEditText) findViewById;
    }

    public final void setInputType(int inputType) {
        ClearableEditText clearableEditText = this.inputView;
        if (clearableEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputView");
        }
        clearableEditText.setInputType(inputType);
    }
}
