/*
 * Reformats a CurrencyEditText on each edit: it reduces the current text to digits, stores the
 * normalized amount as the field's raw price, writes back the formatted string and publishes the
 * raw price. A flag makes it ignore the callback caused by its own setText.
 */
package dark;

import android.text.Editable;
import android.text.TextWatcher;
import kotlin.text.Regex;

public final class CurrencyEditTextWatcher implements TextWatcher {
    /**
     * True only between this watcher's own setText and the nested onTextChanged that call fires.
     */
    private boolean skipNextChange;
    final CurrencyEditText editText;

    CurrencyEditTextWatcher(CurrencyEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String inputText = this.extractDigits(count, s);
        // setText below triggers this callback again; that nested call is skipped.
        if (!this.skipNextChange) {
            // The flag must be set before setText, because setText invokes onTextChanged
            // synchronously; set later, the nested call would start another reformat.
            this.skipNextChange = true;
            CurrencyEditText target = this.editText;
            String rawValue = CurrencyInputFormatter.normalizeAmount(inputText);
            CurrencyEditText.updateRawPrice(target, rawValue);
            this.editText.setText((CharSequence) CurrencyInputFormatter.formatCurrency(inputText));
            // Emitted after setText, so subscribers get the raw price that matches the newly shown
            // text.
            CurrencyEditText.valueSubjectOf(this.editText).onNext(this.editText.getRawPrice());
        } else {
            this.skipNextChange = false;
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private final String extractDigits(int count, CharSequence s) {
        String digits = null;
        // On a pure deletion count is 0; the full current text is used, and null or empty text
        // becomes an empty string.
        if (count == 0) {
            if (s != null && s.toString().length() > 0) {
                s = s.subSequence(0, s.toString().length());
            } else {
                s = (CharSequence) "";
            }
        }

        if (s != null) {
            // Every non-digit is removed, e.g. "$1,250.5" becomes "12505"; null is returned only
            // when s is null and count is nonzero.
            digits = new Regex("[^0-9]").replace(s.toString(), "");
        }

        return digits;
    }
}
