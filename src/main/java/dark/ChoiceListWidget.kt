/*
 * Shows a multi-select field as a column of check boxes and keeps the ticked enum values in a set
 * that outlives the boxes. getWidgetView builds one box per option, and each box's listener
 * updates the set. getSessionToken reads the set back in schema order, and release empties it and
 * unticks the boxes. sendCommand shows its text as the field's error, which the next tick or
 * untick hides.
 */
package dark

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A field of several choices: one box for each of the array items' enum values, labelled with
 * their names. Its value is the list of the ticked values, in the schema's order.
 */
class ChoiceListWidget(
    private val context: Context,
    parentView: ViewGroup,
    private val schemaProperties: JsonSchemaProperties,
    private val uiProperties: UISchemaProperties,
    private val key: String,
    value: List<String>
) : SessionCallbackProxy {

    /**
     * A set, so a value given twice counts once; a value that is not among the options stays here
     * but never reaches getSessionToken.
     */
    private val selected = value.toMutableSet()
    private val widgetContainer = LayoutInflater.from(context).inflate(R.layout.widget_choice, parentView, false)
    private val choiceContainer: LinearLayout = widgetContainer.findViewById(R.id.choice_container)
    private val textViewTitle: TextView = widgetContainer.findViewById(R.id.text_view_title)
    private val textViewError: TextView = widgetContainer.findViewById(R.id.text_view_error)

    /**
     * Read again on each access; missing items or enum values give no boxes.
     */
    private val options: List<String> get() = schemaProperties.items?.enumValues ?: emptyList()

    fun getWidgetView(): View {
        val title = schemaProperties.title
        textViewTitle.text = title
        textViewTitle.visibility = if (title == null) View.GONE else View.VISIBLE
        val names = schemaProperties.items?.enumNames
        // Clearing first keeps a second call from adding a second row of boxes, and the ticks
        // survive in selected.
        choiceContainer.removeAllViews()
        options.forEachIndexed { index, option ->
            val box = CheckBox(context)
            // A missing or too short names list falls back to the raw value, e.g. names [A] with
            // options [a, b] labels the boxes A and b.
            box.text = names?.getOrNull(index) ?: option
            // Set before the listener is attached, so restoring a tick does not run the listener.
            box.isChecked = option in selected
            box.isEnabled = uiProperties.isWritable
            box.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) selected.add(option) else selected.remove(option)
                textViewError.visibility = View.GONE
            }
            choiceContainer.addView(box)
        }
        return widgetContainer
    }

    /**
     * Filters the options rather than copying the set, so ticking c and then a of [a, b, c] gives
     * [a, c].
     */
    override fun getSessionToken(): Any = options.filter { it in selected }

    override fun release() {
        selected.clear()
        // Unticking a box fires its listener, which also hides the error text; the cast holds
        // because getWidgetView adds only check boxes.
        for (i in 0 until choiceContainer.childCount) {
            (choiceContainer.getChildAt(i) as CheckBox).isChecked = false
        }
    }

    override fun sendCommand(command: String?) {
        textViewError.text = command
        textViewError.visibility = View.VISIBLE
    }
}
