/*
 * A phone-number field that accepts only the digits 0–9, up to 17 characters, and uses a Done IME
 * action. A text watcher reports each change to the optional listener and shows a clear icon on
 * the right while the text is non-blank. Touching that icon runs the clear callback and empties
 * the field. Enabling or disabling input also attaches or detaches the watcher.
 */
package dark;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.appcompat.widget.AppCompatEditText;

final class PhoneNumberEditText extends AppCompatEditText {

    private Function1<? super String, Unit> onPhoneNumberChanged;
    /**
     * Starts as a no-op so a clear tap works before any listener is set.
     */
    private Function0<Unit> onClearText = NoOpClearAction.INSTANCE;
    private final TextWatcher changeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Function1<String, Unit> function1 = PhoneNumberEditText.this.getOnPhoneNumberChanged();
            if (function1 != null) {
                // Receives every change, including the empty string produced by the clear button.
                function1.invoke(String.valueOf(s));
            }
            // Show the clear icon only while there is non-blank text
            if ((s == null || StringsKt.isBlank(s) ? 1 : 0) == 0) {
                PhoneNumberEditText.this.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clear, 0);
            } else {
                PhoneNumberEditText.this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public PhoneNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_PHONE);
        setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        InputFilter.LengthFilter[] filters = {new InputFilter.LengthFilter(17)};
        setFilters(filters);
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Unit 2 is scaled pixels, so the text is 16sp.
        setTextSize(2, 16.0F);

        addTextChangedListener(changeWatcher);
    }

    public final void setOnPhoneNumberChangedListener(Function1<? super String, Unit> listener) {
        this.onPhoneNumberChanged = listener;
    }

    public final Function1<String, Unit> getOnPhoneNumberChanged() {
        return (Function1<String, Unit>) onPhoneNumberChanged;
    }

    public final void setOnClearTextListener(Function0<Unit> listener) {
        this.onClearText = listener;
    }

    public final void setInputEnabled(boolean isEnabled) {
        setEnabled(isEnabled);
        // Removing first keeps the watcher from being registered twice when input is enabled
        // repeatedly. While input is disabled, no change callbacks fire and the clear icon is not
        // updated.
        removeTextChangedListener(changeWatcher);
        if (isEnabled) {
            addTextChangedListener(changeWatcher);
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of getCompoundDrawables is the right-hand drawable, the clear icon set by the
        // watcher.
        if (getCompoundDrawables()[2] != null) {
            CharSequence charSequence = getText();
            if ((charSequence == null || charSequence.length() == 0 ? 1 : 0) == 0 && DrawableTouchHelper.isTouchOnDrawable(Side.RIGHT, this, getCompoundDrawables()[2], event)) {
                // The callback runs before the text is cleared. Returning false stops the touch
                // from going on to normal cursor handling.
                this.onClearText.invoke();
                this.setText("");
                return false;
            }
        }
        return super.onTouchEvent(event);
    }
}
