/*
 * A TextWidgetView whose plain-text input takes several lines.
 */
package dark

import android.content.Context
import android.text.InputType
import android.view.ViewGroup

/**
 * A text field of several lines.
 */
class TextAreaWidget(
    context: Context,
    parentView: ViewGroup,
    schemaProperties: JsonSchemaProperties,
    uiProperties: UISchemaProperties,
    key: String,
    value: String?
) : TextWidgetView(context, parentView, schemaProperties, uiProperties, key, value) {

    override fun setPlainTextInput() {
        editText?.apply {
            // The multi-line flag lets Enter start a new line, and minLines 3 keeps the field
            // three lines tall even when empty; with no editText nothing is set.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            minLines = 3
        }
    }
}
