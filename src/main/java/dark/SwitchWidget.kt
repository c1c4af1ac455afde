/*
 * A yes/no form field that passes its key, value and callback to CheckboxWidget unchanged and
 * differs from it only in the button it creates.
 */
package dark

import android.content.Context
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import kotlin.Unit

/**
 * A yes/no field shown as a switch.
 */
class SwitchWidget(
    context: Context,
    parentView: ViewGroup,
    schemaProperties: JsonSchemaProperties,
    uiProperties: UISchemaProperties,
    key: String,
    value: Boolean?,
    callback: (String, Any) -> Unit
) : CheckboxWidget(context, parentView, schemaProperties, uiProperties, key, value, callback) {

    /**
     * SwitchCompat is a CompoundButton, so it fits the return type of the button the parent
     * creates.
     */
    override fun createButton(): CompoundButton = SwitchCompat(context)
}
