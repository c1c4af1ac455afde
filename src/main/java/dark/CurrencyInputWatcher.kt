/*
 * Reformats an EditText's contents as a currency amount for the current locale while the user
 * types, and passes the bare amount to an optional callback. Before each edit the watcher stores
 * the formatted form of the current text and the cursor position. On the change it rebuilds the
 * text from its digits alone and writes it back with itself detached, so the write does not
 * re-enter it. It then moves the cursor by how much the text grew or shrank. A text holding only
 * the currency symbol clears the field, and setLocale applies from the next edit on.
 */
package dark

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.regex.Pattern

import kotlin.math.max
import kotlin.math.min
import kotlin.Unit

internal class CurrencyInputWatcher(private val input: EditText, private var locale: Locale): TextWatcher{

    private var onValueChanged: ((String)-> Unit)? = null
    /**
     * The incoming text is compared against this value, and a text equal to it is not rewritten.
     */
    private var previousText: String = ""
    /**
     * Stays at -1 until a non-empty text has been seen; while it is -1, the cursor stays at the
     * end after a rewrite.
     */
    private var cursorPosition = -1

    fun setLocale(locale: Locale) {
        this.locale = locale
    }

    fun setOnValueChanged(onValueChanged: ((String)-> Unit)?) {
        this.onValueChanged = onValueChanged
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        sequence.toString().let {
            // An empty field records nothing, so previousText and cursorPosition keep their last
            // values.
            if (it != "") {
                previousText = formatCurrency(it)
                cursorPosition = input.selectionStart
            }
        }
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        val text: String = sequence.toString()
        if (isBlankCurrency(text)) {
            input.apply {
                // The listener is removed around setText so that clearing the field does not call
                // back into this watcher.
                removeTextChangedListener(this@CurrencyInputWatcher)
                setText("")
                addTextChangedListener(this@CurrencyInputWatcher)
            }
            onValueChanged?.invoke("")
            return
        }

        if (text != previousText) {
            val formattedText = formatCurrency(text).trim()

            input.apply {
                removeTextChangedListener(this@CurrencyInputWatcher)
                setText(formattedText)
                setSelection(formattedText.length)
                addTextChangedListener(this@CurrencyInputWatcher)
            }

            // A cursor that was at the end stays at the end; otherwise it shifts by the length
            // change, clamped to the text. For example, cursor 3 in "$ 1.23" (length 6) lands at 4
            // once the text becomes "$ 12.34" (length 7).
            if (cursorPosition != previousText.length && cursorPosition != -1) {
                val diff = formattedText.length - previousText.length

                val newCursor = max(0, min(formattedText.length, cursorPosition + diff))
                input.setSelection(newCursor)
            }
        }

        // The callback receives the text after the first space, which is the amount without the
        // symbol prefix.
        onValueChanged?.invoke(input.text.toString().substringAfter(" "))
        if (text.isNotBlank()) {
            input.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clear, 0)
        } else {
            input.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    override fun afterTextChanged(editable: Editable?) {}

    private fun formatCurrency(text: String): String {
        // Only digits count, and the last fraction-digit ones become decimals. With Locale.US, "$
        // 1.234" gives 1234, which is divided by 100 to 12.34 and formatted as "$12.34"; the
        // symbol is then removed, and "$ 12.34" is returned.
        val cleanString = Pattern.compile("[^0-9]").matcher(text).replaceAll("")
        val formatter = NumberFormat.getCurrencyInstance(locale).apply {
            val currencyFormatter = NumberFormat.getCurrencyInstance(locale)
            val currency = currencyFormatter.currency

            maximumFractionDigits = getFractionDigits(currency)
        }
        val currency = formatter.currency.getSymbol(locale)
        val parsed = (cleanString.toDoubleOrNull() ?: 0.0) /
            Math.pow(10.0, formatter.maximumFractionDigits.toDouble())
        val formatted = formatter.format(parsed).replace(currency, "")

        return "$currency $formatted"
    }

    private fun getFractionDigits(currency: Currency) = when (locale) {
        // Locale("in", "ID") is forced to 0 fraction digits, so its digits are never divided;
        // every other locale uses its currency's default.
        Locale("in", "ID") -> 0
        else -> currency.defaultFractionDigits
    }

    private fun isBlankCurrency(it: String): Boolean {
        val formatter = NumberFormat.getCurrencyInstance(locale)
        // Also true for an empty string, and for the symbol followed only by a space.
        return it.replace("${formatter.currency.getSymbol(locale)} ", "").isEmpty()
    }
}
