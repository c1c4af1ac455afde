package dark

import android.content.Context
import android.text.InputType
import android.view.ViewGroup

/**
 * The form's password field: a text field whose text is hidden.
 */
class SliderWidget(
    context: Context,
    parentView: ViewGroup,
    schemaProperties: JsonSchemaProperties,
    uiProperties: UISchemaProperties,
    key: String,
    value: String?
) : TextWidgetView(context, parentView, schemaProperties, uiProperties, key, value) {

    override fun setPlainTextInput() {
        editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
}
