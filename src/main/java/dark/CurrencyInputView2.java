/*
 * A wrapper view that inflates a layout containing a CurrencyEditText3 and forwards configuration
 * and listeners to it. The constructor parses a locale string and a maximum digit count from XML
 * attributes and passes both to the child's setup. Later setters go straight to the child. Child
 * lookups go through a small id-to-view cache.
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

public final class CurrencyInputView2 extends FrameLayout {
    /**
     * Holds only the value read from XML in the constructor; setCurrencyMaxDigits forwards to the
     * child without writing this field.
     */
    private int currencyMaxDigits;
    private HashMap _$_findViewCache;

    public CurrencyInputView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.currencyMaxDigits = 9;

        View.inflate(context, R.layout.view_currency_input, this);

        // The TypedArray is recycled in the finally block, so it is released even if setup throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.CurrencyInputView,
                0, 0);

        try {
            String locale = a.getString(R.styleable.CurrencyInputView_locale);
            if (locale == null) {
                // With no locale attribute, "id_ID" is used.
                locale = "id_ID";
            }

            // Splits on the first underscore, so "en_US" gives Locale("en", "US"). A string
            // without an underscore, such as "fr", becomes both language and country, giving
            // Locale("fr", "fr").
            Locale systemLocale = new Locale(StringsKt.substringBefore(locale, "_", locale),
                    StringsKt.substringAfter(locale, "_", locale));
            // Defaults to 9 digits when the maxDigits attribute is absent.
            this.currencyMaxDigits = a.getInt(R.styleable.CurrencyInputView_maxDigits, 9);

            ((CurrencyEditText3) _$_findCachedViewById(R.id.v_input)).setup(systemLocale, this.currencyMaxDigits);
        } finally {
            a.recycle();
        }
    }

    public final void setLocale(Locale systemLocale) {
        ((CurrencyEditText3) _$_findCachedViewById(R.id.v_input)).setLocale$com_talrirel_android_views(systemLocale);
    }

    public final void setCurrencyMaxDigits(int currencyMaxDigits) {
        ((CurrencyEditText3) _$_findCachedViewById(R.id.v_input)).setCurrencyMaxDigits$com_talrirel_android_views(currencyMaxDigits);
    }

    /**
     * Returns the constructor's value, not one passed later to setCurrencyMaxDigits.
     */
    public final int getCurrencyMaxDigits() {
        return this.currencyMaxDigits;
    }

    public final void setOnTextChangeListener(Function1<? super String, Unit> listener) {
        ((CurrencyEditText3) _$_findCachedViewById(R.id.v_input)).setOnTextChangeListener$com_talrirel_android_views(listener);
    }

    /**
     * Returns the text after the first space, or the whole text when there is no space. For
     * example, "A 1.000" gives "1.000".
     */
    public final String getUnformattedValue() {
        CurrencyEditText3 v_input = (CurrencyEditText3) _$_findCachedViewById(R.id.v_input);
        return StringsKt.substringAfter(String.valueOf(v_input.getText()), " ", String.valueOf(v_input.getText()));
    }

    public final void setText(String text) {
        ((CurrencyEditText3) _$_findCachedViewById(R.id.v_input)).setText(text);
    }

    public final void setOnClearButtonClickListener(Function0<Unit> listener) {
        ((CurrencyEditText3) _$_findCachedViewById(R.id.v_input)).setOnClearButtonClickListener(listener);
    }

    /**
     * From API 21 the field keeps focus without raising the soft keyboard; on older versions the
     * text is made selectable instead.
     */
    public final void disableSoftKeyboard() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CurrencyEditText3 v_input = (CurrencyEditText3) _$_findCachedViewById(R.id.v_input);
            v_input.setShowSoftInputOnFocus(false);
            return;
        }
        ((CurrencyEditText3) _$_findCachedViewById(R.id.v_input)).setTextIsSelectable(true);
    }

    /**
     * Caches lookups by id in a lazily created HashMap. A null result is stored but looked up
     * again on the next call, because a null entry reads the same as a miss.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }
}
