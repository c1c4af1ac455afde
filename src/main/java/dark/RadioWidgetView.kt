/*
 * Builds a radio-button form widget from schema properties and pairs it with a SelectionBinder
 * that is constructed with this view. The overridden methods add options, show or hide the title
 * and error text, check a button and toggle interactivity. The layout is inflated at construction,
 * but the binder is created and bound only on the first getWidgetContainer call. Each checked
 * change forwards the index to the binder and, if it reports a selected item, passes the widget id
 * and that item to callback.
 */
package dark

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import kotlin.Unit

class RadioWidgetView(
    private val context: Context,
    itemsContainer: ViewGroup,
    private val properties: JsonSchemaProperties,
    private val uiProperties: UISchemaProperties,
    private val widgetId: String,
    initialSelection: String?,
    private val callback: (String, Any) -> Unit
) : SelectionView, SessionCallbackProxy {

    /**
     * Lazy, so the binder and its initialSelection take effect only once getWidgetContainer first
     * touches it.
     */
    private val presenter: SelectionBinder by lazy {
        SelectionBinder(this, properties, uiProperties, widgetId, initialSelection)
    }

    /**
     * Inflated without attaching, so the caller must add the returned container to a parent
     * itself.
     */
    private val widgetContainer = LayoutInflater.from(context)
        .inflate(R.layout.radio_widget, itemsContainer, false)
    private val textViewTitle by lazy {
        widgetContainer.findViewById<TextView>(R.id.text_view_title)
    }
    private val radioGroup by lazy {
        widgetContainer.findViewById<RadioGroup>(R.id.radio_group)
    }
    private val textViewError by lazy {
        widgetContainer.findViewById<TextView>(R.id.text_view_error)
    }

    fun getWidgetContainer(): View {
        presenter.bind()
        return widgetContainer
    }

    override fun render() {
        // checkedId is a button's view id, which insertItem sets to the option index, so it
        // works as the index. The callback fires only when a selected item exists.
        radioGroup?.setOnCheckedChangeListener { group, checkedId ->
            presenter.setSelectedIndex(checkedId)
            getSessionToken()?.let { token ->
                callback(widgetId, token)
            }
        }
    }

    override fun insertItem(id: Int, text: String) {
        // Looking up the id first keeps repeated insertItem calls with the same index from adding
        // duplicate buttons.
        val radioButton = radioGroup.findViewById<RadioButton>(id)
        if (radioButton == null) {
            val frameLayout = LayoutInflater.from(context)
                .inflate(R.layout.radio_button, radioGroup, false) as RadioButton

            // The option index becomes the view id, which setSelection passes to check.
            frameLayout.id = id
            frameLayout.text = text
            radioGroup?.addView(frameLayout)
        }
    }

    override fun setSelection(index: Int) {
        // RadioGroup.check with -1 clears the selection; other values select only a button whose
        // id equals that index.
        radioGroup?.check(index)
    }

    override fun setEnabled(isInteractive: Boolean) {
        radioGroup?.isClickable = isInteractive
        radioGroup?.isEnabled = isInteractive
        // Disabling the group does not disable its buttons, so each child is toggled as well.
        for (i in 0 until radioGroup.childCount) {
            radioGroup.getChildAt(i)?.isEnabled = isInteractive
        }
    }

    override fun setTitle(title: String) {
        textViewTitle?.text = title
        textViewTitle?.visibility = View.VISIBLE
    }

    override fun clearTitle() {
        textViewTitle?.visibility = View.GONE
    }

    override fun release() {
        // Drops the binder's stored selection; the checked button in the group is not touched
        // here.
        presenter.clearSelection()
    }

    override fun getSessionToken(): Any? {
        return presenter.getSelectedItem()
    }

    override fun sendCommand(error: String?) {
        // Shows the given text as the error message; notifyChanged clears and hides it again.
        textViewError?.text = error
        textViewError?.visibility = View.VISIBLE
    }

    override fun notifyChanged() {
        textViewError?.text = null
        textViewError?.visibility = View.GONE
    }
}
