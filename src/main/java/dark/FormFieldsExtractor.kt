package dark

import io.reactivex.functions.Function

/**
 * It extracts UI schema properties for form fields
 */
internal object FormFieldsExtractor: Function<JSONForm, LinkedHashMap<String, UISchemaProperties>> {
  /**
   * First map step of submitForm; its result feeds DateKeyFilter.
   */
  override fun apply(t: JSONForm): LinkedHashMap<String, UISchemaProperties> = getFormFields(t)

  private fun getFormFields(jsonForm: JSONForm): LinkedHashMap<String, UISchemaProperties> {
    return jsonForm.uiSchema.properties
  }
}
