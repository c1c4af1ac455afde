package dark

import android.content.Context
import android.text.InputType
import android.view.ViewGroup

/**
 * A text field for whole numbers. Its value is a BigInteger, as the schema's integer bounds are
 * checked against one; text that is no number gives no value.
 */
class NumberWidget(
    context: Context,
    parentView: ViewGroup,
    schemaProperties: JsonSchemaProperties,
    uiProperties: UISchemaProperties,
    key: String,
    value: String?
) : TextWidgetView(context, parentView, schemaProperties, uiProperties, key, value) {

    override fun setPlainTextInput() {
        editText?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
    }

    override fun getSessionToken(): Any? = (super.getSessionToken() as? String)?.trim()?.toBigIntegerOrNull()
}
