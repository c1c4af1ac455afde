/*
 * Rx map step that takes the map of field keys to UI schema properties out of a loaded form's UI
 * schema.
 */
package dark

import io.reactivex.functions.Function

/**
 * It extracts UI schema properties for form fields
 */
internal object FormFieldsExtractor: Function<JsonForm, LinkedHashMap<String, UISchemaProperties>> {
  override fun apply(t: JsonForm): LinkedHashMap<String, UISchemaProperties> = getFormFields(t)

  private fun getFormFields(jsonForm: JsonForm): LinkedHashMap<String, UISchemaProperties> {
    return jsonForm.uiSchema.elements
  }
}
