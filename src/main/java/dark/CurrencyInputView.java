/*
 * A frame that inflates a layout holding one CurrencyEditText2 and forwards its setters and
 * getters to that child. The constructor reads the locale and digit limit from XML and calls
 * initialize on the child, which the forwarding methods depend on. getText and getCursorPosition
 * drop everything up to the first space, so callers see the amount and a cursor position without
 * the currency prefix. Child lookups go through a small id-to-view cache.
 */
package dark;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

@SuppressWarnings("Unused")
public final class CurrencyInputView extends FrameLayout {
    /**
     * Holds the attribute value from construction. setCurrencyMaxDigits changes the child's limit
     * but not this field.
     */
    private int maxDigits;
    private HashMap viewCache;

    public final void setLocale(Locale locale) {
        CurrencyEditText2 editText = (CurrencyEditText2) this.findCachedView(R.id.v_input);
        editText.setLocale$views_release(locale);
    }

    public final void setCurrencyMaxDigits(int maxDigits) {
        CurrencyEditText2 editText = (CurrencyEditText2) this.findCachedView(R.id.v_input);
        editText.setCurrencyMaxDigits$views_release(maxDigits);
    }

    public final int getMaxDigits() {
        return this.maxDigits;
    }

    public final void setOnTextChangeListener(Function1<? super String, Unit> listener) {
        CurrencyEditText2 editText = (CurrencyEditText2) this.findCachedView(R.id.v_input);
        editText.setOnTextChangeListener$views_release(listener);
    }

    @SuppressWarnings("Unused")
    public final String getText() {
        CurrencyEditText2 editText = (CurrencyEditText2) this.findCachedView(R.id.v_input);

        // Returns the text after the first space, or the whole text when there is no space, e.g.
        // "$ 25" gives "25".
        return StringsKt.substringAfter(String.valueOf(editText.getText()), " ", String.valueOf(editText.getText()));
    }

    @SuppressWarnings("Unused")
    public final void setText(String text) {
        CurrencyEditText2 editText = (CurrencyEditText2) this.findCachedView(R.id.v_input);
        editText.setText((CharSequence) text);
    }

    @SuppressWarnings("Unused")
    public final int getCursorPosition() {
        CurrencyEditText2 editText = (CurrencyEditText2) this.findCachedView(R.id.v_input);
        // i is the length of the part before the first space, plus one for the space. For "$ 25"
        // it is 2, and with no space it is the whole length plus one.
        int i = StringsKt
            .substringBefore(String.valueOf(editText.getText()), " ", String.valueOf(editText.getText()))
            .length() + 1;

        // position relative to the text after the currency symbol and its space
        if (i != 1) {
            CurrencyEditText2 editText2 = (CurrencyEditText2) this.findCachedView(R.id.v_input);
            if (editText2.getSelectionStart() != 0) {
                CurrencyEditText2 editText3 = (CurrencyEditText2) this.findCachedView(R.id.v_input);

                // With "$ 25" and the cursor at 4 this returns 2. An empty prefix or a cursor at 0
                // returns the raw selection start instead.
                return editText3.getSelectionStart() - i;
            }
        }

        CurrencyEditText2 editText2 = (CurrencyEditText2) this.findCachedView(R.id.v_input);

        return editText2.getSelectionStart();
    }

    public final void setOnClearButtonClickListener(Function0<Unit> listener) {
        CurrencyEditText2 editText = (CurrencyEditText2) this.findCachedView(R.id.v_input);
        editText.setOnClearButtonClickListener(listener);
    }

    @SuppressWarnings("Unused")
    public final void disableSoftKeyboard() {
        // setShowSoftInputOnFocus exists from API 21, so older versions fall back to making the
        // text selectable.
        if (Build.VERSION.SDK_INT >= 21) {
            CurrencyEditText2 editText = (CurrencyEditText2) this.findCachedView(R.id.v_input);
            editText.setShowSoftInputOnFocus(false);
        } else {
            CurrencyEditText2 editText2 = (CurrencyEditText2) this.findCachedView(R.id.v_input);
            editText2.setTextIsSelectable(true);
        }

    }

    @SuppressWarnings("Unused")
    public final void disableSelection() {
        CurrencyEditText2 v_input = (CurrencyEditText2) this.findCachedView(R.id.v_input);
        v_input.setTextIsSelectable(false);
        CurrencyEditText2 v_input2 = (CurrencyEditText2) this.findCachedView(R.id.v_input);
        v_input2.setLongClickable(false);
    }

    public CurrencyInputView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The default is 9 digits, which also applies when the maxDigits attribute is absent.
        this.maxDigits = 9;
        // The layout must be inflated before findCachedView can find the v_input child.
        inflate(context, R.layout.input_wrapper, this);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
            attrs,
            R.styleable.CurrencyInputView,
            0,
            0);

        try {
            String localeString = typedArray.getString(
                R.styleable.CurrencyInputView_locale);
            String languageCode = localeString != null ? localeString : "id_ID";
            // Splits at the first underscore, so "en_US" gives language "en" and country "US". A
            // value without an underscore is used for both parts.
            Locale locale = new Locale(
                StringsKt.substringBefore(languageCode, "_", languageCode),
                StringsKt.substringAfter(languageCode, "_", languageCode));
            this.maxDigits = typedArray.getInt(R.styleable.CurrencyInputView_maxDigits, 9);
            CurrencyEditText2 editText = (CurrencyEditText2) this.findCachedView(R.id.v_input);
            editText.initialize(locale, maxDigits);
        } finally {
            // Recycled in finally so the typed array is released even if initialization throws.
            typedArray.recycle();
        }
    }

    public View findCachedView(int cacheId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        // A missing view is stored as null and reads back as null, so it is looked up again on the
        // next call.
        View view = (View) viewCache.get(cacheId);

        if (view == null) {
            view = this.findViewById(cacheId);
            viewCache.put(cacheId, view);
        }

        return view;
    }
}
