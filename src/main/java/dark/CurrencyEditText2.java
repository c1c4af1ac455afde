/*
 * A digits-only currency field whose text starts with a currency symbol and a space, formatted by
 * a CurrencyTextWatcher. initialize must run before any other setter. It creates the watcher that
 * setLocale and the text listener setter use, and it sets the locale before the length limit,
 * which reads it. Selection changes keep the cursor after the symbol prefix, and touching the
 * right-hand drawable clears the text and notifies an optional clear listener.
 */
package dark;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.appcompat.widget.AppCompatEditText;

public final class CurrencyEditText2 extends AppCompatEditText {
    private Locale locale;
    private CurrencyTextWatcher textWatcher;
    private Function0<Unit> clearListener;

    public final void setOnClearButtonClickListener(Function0<Unit> listener) {
        this.clearListener = listener;
    }

    public final void initialize(Locale locale, int maxDigits) {
        // Only the characters 0 to 9 are accepted from the keyboard.
        setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        textWatcher = new CurrencyTextWatcher(this, locale);
        setLocale$views_release(locale);
        setCurrencyMaxDigits$views_release(maxDigits);
        addTextChangedListener(textWatcher);
    }

    public CurrencyEditText2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Until initialize has set a locale, selection changes are ignored entirely, including the
        // base handling.
        if (locale == null) {
            return;
        }

        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(locale);
        String symbol = numberFormat.getCurrency().getSymbol();
        Integer textSize = null;
        Editable text = this.getText();

        if (text != null) {
            textSize = text.length();
        }
        if (textSize == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }

        // ensure editable text starts AFTER the currency symbol
        if (textSize >= symbol.length() + 1 && selEnd < symbol.length() + 1) {
            // With a two-character symbol, any text of length 3 or more with a selection ending
            // before index 3 gets its selection collapsed to index 3, just past the symbol and its
            // space.
            setSelection(symbol.length() + 1);
        } else {
            super.onSelectionChanged(selStart, selEnd);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // index 2 is the right-hand compound drawable
        final Drawable drawable = getCompoundDrawables()[2];

        if (drawable == null) {
            return super.onTouchEvent(event);
        }

        CharSequence text = getText();
        if (text != null && text.length() != 0) {
            boolean isTouchOnDrawable = DrawableTouchHelper.isTouchOnDrawable(
                Side.RIGHT,
                ((TextView) this),
                getCompoundDrawables()[2],
                event
            );
            if (isTouchOnDrawable) {
                setText("");
                // The clear listener runs after the text has been emptied.
                if (clearListener != null) clearListener.invoke();

                return false;
            }
        }

        return super.onTouchEvent(event);
    }

    public final void setLocale$views_release(Locale locale) {
        this.locale = locale;
        updateHint(locale);
        textWatcher.setLocale(locale);
        // Runs the watcher on the current text right away, so the text is processed with the new
        // locale without waiting for an edit.
        textWatcher.afterTextChanged(getEditableText());
    }

    private void updateHint(Locale locale) {
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(locale);
        // The hint is the symbol for the given locale followed by a space and a zero.
        String hint = numberFormat.getCurrency().getSymbol(locale) + " 0";
        setHint(hint);
    }

    public final void setCurrencyMaxDigits$views_release(int maxDigits) {
        /*
          The extra length add is for the currency symbol appended to the beginning
          and the space placed after it as a delimiter
         */
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(locale);
        // getSymbol() here takes the default locale, while updateHint passes the locale it is
        // given.
        int symbolLength = numberFormat.getCurrency().getSymbol().length();
        // Example: 9 digits with a two-character symbol gives 9 + 2 + 1 = 12 characters.
        int totalMaxLength = maxDigits + symbolLength + 1;

        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(totalMaxLength);
        setFilters(filters);
    }

    public final void setOnTextChangeListener$views_release(Function1<? super String, Unit> function) {
        textWatcher.setOnValueChangedListener(function);
    }
}
