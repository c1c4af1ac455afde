/*
 * The widget turns its text field into a trigger for a date picker. setPlainTextInput blocks
 * typing, attachListeners adds the tap handler, and showPicker opens the dialog on the field's
 * current date and writes the chosen day back through setText. One SimpleDateFormat reads the
 * field's text and the schema's minimum and maximum and also writes the result, so all three
 * strings must use the UI schema's pattern.
 */
package dark

import android.app.DatePickerDialog
import android.content.Context
import android.text.InputType
import android.view.ViewGroup
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A date field: a tap opens a date picker, bounded by the schema's minimum and maximum dates, and
 * the chosen date is written in the UI schema's format (yyyy-MM-dd when it gives none).
 */
class DateWidget(
    private val context: Context,
    parentView: ViewGroup,
    private val schemaProperties: JsonSchemaProperties,
    private val uiProperties: UISchemaProperties,
    key: String,
    value: String?
) : TextWidgetView(context, parentView, schemaProperties, uiProperties, key, value) {

    /**
     * Locale.US fixes the digits and month names the pattern uses, whatever the device locale is.
     */
    private val dateFormat = SimpleDateFormat(uiProperties.format ?: "yyyy-MM-dd", Locale.US)

    override fun setPlainTextInput() {
        editText?.apply {
            // TYPE_NULL keeps the soft keyboard from showing, and without focus the first tap goes
            // straight to the click listener.
            inputType = InputType.TYPE_NULL
            isFocusable = false
        }
    }

    override fun attachListeners() {
        super.attachListeners()
        editText?.setOnClickListener { showPicker() }
    }

    private fun showPicker() {
        val calendar = Calendar.getInstance()
        // Empty or unreadable text leaves the picker on today.
        parse(editText?.text?.toString())?.let { calendar.timeInMillis = it }
        val dialog = DatePickerDialog(context, { _, year, month, day ->
            val chosen = Calendar.getInstance().apply { set(year, month, day) }
            setText(dateFormat.format(chosen.time))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // A bound that fails to parse is left unset, so that side of the picker stays open.
        parse(schemaProperties.minDate)?.let { dialog.datePicker.minDate = it }
        parse(schemaProperties.maxDate)?.let { dialog.datePicker.maxDate = it }
        dialog.show()
    }

    private fun parse(text: String?): Long? =
        if (text.isNullOrEmpty()) null else try {
            dateFormat.parse(text)?.time
        } catch (e: ParseException) {
            null
        }
}
