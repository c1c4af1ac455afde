/*
 * An edit text for money amounts: it accepts only digit keys, hands each edit to a
 * CurrencyInputWatcher built for a locale, and shows a hint of the currency symbol followed by "
 * 0". setup must run first, because the locale, length-limit and listener setters all read the
 * watcher or the locale and throw while either is unset. The cursor is kept past the symbol
 * prefix, and a tap on the right-hand compound drawable empties the text and then runs the clear
 * listener.
 */
package dark;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.AppCompatEditText;

public final class CurrencyEditText3 extends AppCompatEditText {

  /**
   * Null until setup runs; onSelectionChanged skips its clamp while it is null, and
   * setCurrencyMaxDigits throws.
   */
  private Locale locale;
  private CurrencyInputWatcher textWatcher;
  /**
   * Optional callback, run only after a tap on the clear drawable has emptied the text.
   */
  private Function0<Unit> clearButtonClickListener;

  public final void
  setOnClearButtonClickListener(
      Function0<Unit> listener) {
      clearButtonClickListener = listener;
  }

  /**
   * Order matters: the watcher must exist before the locale setter, which updates it and reruns it
   * on the current text, and the locale must be stored before the max-digits setter, which reads
   * it to size the length filter; the watcher is registered as a listener last.
   */
  public final void setup(Locale locale, int maxDigits) {
    // Limits typed keys to the ten digits.
    setKeyListener((KeyListener)DigitsKeyListener.getInstance("0123456789"));
    textWatcher = new CurrencyInputWatcher((EditText) this, locale);
    setLocale$com_talrirel_android_views(locale);
    setCurrencyMaxDigits$com_talrirel_android_views(maxDigits);

    CurrencyInputWatcher textWatcher = this.textWatcher;
      if (textWatcher == null) {
          Intrinsics.throwUninitializedPropertyAccessException("editTextWatcher");
      }
      addTextChangedListener((TextWatcher)textWatcher);
  }

  // Keeps the cursor from moving into the currency symbol and the space after it.
  @Override protected void onSelectionChanged(int selStart, int selEnd) {
    if (locale == null) {
      return;
    }

      NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(locale);
      Intrinsics.checkNotNullExpressionValue(currencyInstance,"NumberFormat.getCurrencyInstance(locale)");
      Currency currency = currencyInstance.getCurrency();
      Intrinsics.checkNotNullExpressionValue(currency,"NumberFormat.getCurrencyInstance(locale).currency");
      String currencySymbol = currency.getSymbol();

      Editable text = getText();
    Integer length;
    if (text != null) {
      length = text.length();
    } else {
      length = null;
    }

    // A null Editable throws IllegalArgumentException instead of falling through to the clamp.
    if (length == null) {
      throw new IllegalArgumentException("Required value was null.".toString());
    } else if (length < currencySymbol.length() + 1 || selEnd >= currencySymbol.length() + 1) {
      super.onSelectionChanged(selStart, selEnd);
    } else {
      setSelection(currencySymbol.length() + 1);
    }
  }

  @SuppressLint(value = {"ClickableViewAccessibility"}) @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Index 2 is the right-hand drawable; without one, touches go straight to the default
    // handling.
    if (getCompoundDrawables()[2] == null) {
      return super.onTouchEvent(event);
    }

    CharSequence text = getText();
    boolean empty;
    if (text != null && !(text.length() == 0)) {
      empty = false;
    } else {
      empty = true;
    }

    // Empty text ignores the drawable, so the clear action only runs when there is something to
    // clear.
    if (!empty) {
      Side side = Side.RIGHT;
      TextView view = this;
      Drawable drawable = getCompoundDrawables()[2];
      Intrinsics.checkNotNullExpressionValue(drawable,"compoundDrawables[2]");
      if (DrawableTouchHelper.isTouchOnDrawable(side,
          view,drawable,event)) {
        setText((CharSequence) "");
        Function0<Unit> clickListener = clearButtonClickListener;
        if (clickListener != null) {
          clickListener.invoke();
        }

        // The default handler is skipped for the touch that cleared the field.
        return false;
      }
    }

    return super.onTouchEvent(event);
  }

  /**
   * Besides storing the locale and updating the hint, it reruns the watcher's afterTextChanged on
   * the current text so existing content is processed under the new locale; throws if setup has
   * not yet created the watcher.
   */
  public final void setLocale$com_talrirel_android_views(Locale locale) {
    this.locale = locale;
    updateHint(locale);
    CurrencyInputWatcher textWatcher = this.textWatcher;
      if (textWatcher == null) {
          Intrinsics.throwUninitializedPropertyAccessException("editTextWatcher");
      }
      textWatcher.setLocale(locale);
    CurrencyInputWatcher watcher = this.textWatcher;
      if (watcher == null) {
          Intrinsics.throwUninitializedPropertyAccessException("editTextWatcher");
      }
      watcher.afterTextChanged(getEditableText());
  }

  private final void
  updateHint(Locale locale) {
      NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(locale);
      Intrinsics.checkNotNullExpressionValue(currencyInstance,"NumberFormat.getCurrencyInstance(locale)");
      // Example: for a locale whose currency symbol is "$", the hint reads "$ 0".
      setHint((CharSequence)((currencyInstance.getCurrency().getSymbol(locale)) + " 0"));
  }

  public final void
  setCurrencyMaxDigits$com_talrirel_android_views(int maxDigits) {
      // Replaces any existing input filters with this single length filter.
      InputFilter[] filters = new InputFilter[1];
      Locale locale = this.locale;

      if (locale == null) {
          Intrinsics.throwUninitializedPropertyAccessException("locale");
      }
      NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(locale);
      Intrinsics.checkNotNullExpressionValue(currencyInstance, "NumberFormat.getCurrencyInstance(locale)");
      Currency currency = currencyInstance.getCurrency();
      Intrinsics.checkNotNullExpressionValue(currency, "NumberFormat.getCurrencyInstance(locale).currency");
      // Leaves room for the currency symbol and the space after it.
      filters[0] = (InputFilter) (new InputFilter.LengthFilter(
          maxDigits + currency.getSymbol().length() + 1));
      setFilters(filters);
  }

  /**
   * Forwards the listener to the watcher, so setup must have run first or this throws.
   */
  public final void setOnTextChangeListener$com_talrirel_android_views(Function1<? super String, Unit> listener) {
      CurrencyInputWatcher textWatcher = this.textWatcher;
          if (textWatcher == null) {
              Intrinsics.throwUninitializedPropertyAccessException("editTextWatcher");
          }
          textWatcher.setOnValueChanged(listener);
  }

  public CurrencyEditText3(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }
}
