/*
 * The checked field starts from the given value, else the UI default if it is a Boolean, else
 * false. getSessionToken reads it back, release clears it, and sendCommand shows its text as an
 * error until the next change.
 */
package dark

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.Unit

/**
 * A yes/no field: one box labelled with the schema's title. Its value is a Boolean; each change
 * goes to the form through callback.
 */
open class CheckboxWidget(
    protected val context: Context,
    parentView: ViewGroup,
    private val schemaProperties: JsonSchemaProperties,
    private val uiProperties: UISchemaProperties,
    private val key: String,
    value: Boolean?,
    private val callback: (String, Any) -> Unit
) : SessionCallbackProxy {

    /**
     * A null value with a default of "yes" starts false, since only a Boolean default counts.
     */
    private var checked: Boolean = value ?: uiProperties.defaultValue as? Boolean ?: false
    private val widgetContainer = LayoutInflater.from(context).inflate(R.layout.widget_choice, parentView, false)
    private val textViewError: TextView = widgetContainer.findViewById(R.id.text_view_error)
    /**
     * The button is lazy, so the open createButton isn't called during construction.
     */
    private val button: CompoundButton by lazy {
        createButton().also { widgetContainer.findViewById<LinearLayout>(R.id.choice_container).addView(it) }
    }

    protected open fun createButton(): CompoundButton = CheckBox(context)

    fun getWidgetView(): View {
        widgetContainer.findViewById<View>(R.id.text_view_title).visibility = View.GONE
        // The old listener is removed before the stored state is set, so rebuilding the view
        // doesn't send the value back to the form.
        button.setOnCheckedChangeListener(null)
        button.text = schemaProperties.title
        button.isChecked = checked
        button.isEnabled = uiProperties.isWritable
        button.setOnCheckedChangeListener { _, isChecked ->
            checked = isChecked
            textViewError.visibility = View.GONE
            callback(key, isChecked)
        }
        return widgetContainer
    }

    override fun getSessionToken(): Any = checked

    override fun release() {
        // If the listener is attached and the box was checked, unchecking it also sends (key,
        // false) to the form.
        checked = false
        button.isChecked = false
    }

    override fun sendCommand(command: String?) {
        textViewError.text = command
        textViewError.visibility = View.VISIBLE
    }
}
