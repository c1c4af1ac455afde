/*
 * Keeps an EditText showing its digits as a currency amount for a locale while the user types.
 * beforeTextChanged records the formatted old text and the cursor position. onTextChanged then
 * reformats changed text, writes it back with the watcher detached, moves the cursor and passes
 * the amount without its symbol to the listener. formatCurrency and isEmptyCurrency build a fresh
 * currency NumberFormat from the current locale on each call, so setLocale takes effect on the
 * next edit.
 */
package dark

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.regex.Pattern
import kotlin.Unit

class CurrencyTextWatcher(private val editText: EditText, private var locale: Locale) : TextWatcher {
    /**
     * -1 means no cursor position has been recorded yet; the cursor adjustment in onTextChanged is
     * skipped while it holds.
     */
    private var lastSelection = -1
    /**
     * Formatted form of the text before the latest edit; onTextChanged compares the new text
     * against it and uses its length to shift the cursor.
     */
    private var previousText = ""
    private var changeListener: ((String) -> Unit) ? = null

    fun setLocale(locale: Locale) {
        this.locale = locale
    }

    fun setOnValueChangedListener(listener: (String) -> Unit) {
        changeListener = listener
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        val oldText = sequence.toString()
        if (oldText != "") {
            // The old text is stored formatted, so an edit that only restates the formatted value
            // is not reformatted again.
            previousText = formatCurrency(oldText)
            lastSelection = editText.selectionStart
        } else {
            // Editing from an empty field records position 0, which onTextChanged maps to the end
            // of the new text.
            lastSelection = 0
        }
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        val sequence1 = sequence.toString()

        // Text that is empty, or only the symbol and its space, clears the field and reports an
        // empty value.
        if (isEmptyCurrency(sequence1)) {
            // The watcher is detached around each setText, so the programmatic change does not
            // re-enter onTextChanged.
            editText.removeTextChangedListener(this)
            editText.setText("")
            editText.addTextChangedListener(this)

            changeListener?.invoke("")
            return
        }

        if (sequence1 != previousText) {
            val newText = formatCurrency(sequence1)
            editText.removeTextChangedListener(this)
            editText.setText(newText)
            // The cursor defaults to the end; the block below may move it back to where the user
            // was editing.
            editText.setSelection(newText.length)
            editText.addTextChangedListener(this)

            /*
             * 3.2.1 This part just handles how to move the editText cursor,
             * according to where the user started editing.
             */
            if (lastSelection != previousText.length && lastSelection != -1) {
                // Example with Locale.US: in "$ 123" the cursor is at 3, and typing 9 there gives
                // "$ 1923", formatted as "$ 1,923"; diff is 2, so the cursor goes to min(7, 3 + 2)
                // = 5, just after the 9.
                val diff = newText.length - previousText.length
                val newPosition = if (lastSelection == 0 && newText.length > 0)
                    newText.length
                else
                    Math.max(
                            0,
                            Math.min(newText.length, lastSelection + diff)
                    )
                editText.setSelection(newPosition)
            }
        }

        // The listener gets the text after the first space, which is the amount without its
        // symbol; if there is no space, substringAfter returns the whole text.
        changeListener?.invoke(editText.text.toString().substringAfter(" "))

        // Non-blank text shows the drawable on the right side; blank text removes every compound
        // drawable.
        if (sequence1.isNotBlank()) {
            editText.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, AppResourceIds.DrawableIds.drawableIcon, 0
            )
        } else {
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    override fun afterTextChanged(editable: Editable?) {}

    private fun formatCurrency(text: String): String {
        // Every non-digit is dropped, so any separators the user types are lost and all digits
        // count toward the whole number.
        val clean = Pattern.compile("[^0-9]")
                .matcher(text)
                .replaceAll("")
        if (clean.isEmpty()) return ""

        val numberFormat = NumberFormat.getCurrencyInstance(locale)
        /*
         * 3.1.1 DEFINE THE NUMBER OF FRACTIONAL DIGITS (MINOR CURRENCY DECIMAL PLACES)
         */
        numberFormat.maximumFractionDigits = getFractionDigits(numberFormat.currency)

        /*
         * 3.1.2 GET CURRENCY SYMBOL
         */
        val symbol = numberFormat.currency.getSymbol(locale)

        /*
         * 3.1.3 GET NUMBER PATTERN
         * a "." in the pattern means the currency has a fraction part
         */
        val hasDecimalSeparator = (numberFormat as? DecimalFormat)?.toPattern()?.contains(".") ?: false

        /*
         * 3.1.4 NUMBER FORMAT PROCESS
         */
        var formatted = numberFormat.format(java.lang.Double.parseDouble(clean))
        // With Locale.US, "$ 1234" cleans to "1234" and formats as "$1,234.00". The symbol is
        // removed here to give "1,234.00", trimming gives "1,234", and the result is "$ 1,234".
        formatted = formatted.replace(symbol, "") // will add it later
        // Only a DecimalFormat whose pattern has a fraction part is trimmed; any other
        // NumberFormat counts as having none.
        if (hasDecimalSeparator) {
            formatted = trimDecimal(formatted)
        }
        /*
         * 3.1.6 BUILD TEXT
         */
        return "$symbol $formatted".trim()
    }

    /**
     * 3.1.5 TRIM TRAILING ZEROS AND A TRAILING DECIMAL POINT
     */
    fun trimDecimal(text: String): String {
        var newText = text

        if (text.isNotEmpty()) {
            // Text without a "." is returned unchanged, so the zero stripping cannot eat zeros of
            // a whole number such as "1,200". With a dot, "1,234.50" becomes "1,234.5", and
            // "1,234.00" becomes "1,234." and then "1,234".
            if (text.indexOf(".") >= 0) {
                newText = newText.replace("0*$".toRegex(), "")      // removes all the '0' at the end
                newText = newText.replace("\\.$".toRegex(), "")     // replaces '.' at the end with empty
            }
        }
        return newText
    }

    private fun getFractionDigits(currency: Currency): Int {
        // Locale("in", "ID") is forced to zero fraction digits; every other locale uses the
        // currency's default, such as 2 for USD.
        return if (locale == Locale("in", "ID")) {
            0
        } else currency.defaultFractionDigits
    }

    private fun isEmptyCurrency(text: String): Boolean {
        val numberFormat = NumberFormat.getCurrencyInstance(locale)
        val symbol = numberFormat.currency.getSymbol(locale)
        // Only the symbol followed by one space is removed, so with Locale.US "" and "$ " count as
        // empty while "$" alone does not.
        val str = text.replace("$symbol ", "")
        return str.isEmpty()
    }
}
