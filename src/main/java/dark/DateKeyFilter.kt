/*
 * Used as an Rx map step, it picks out the keys of form fields whose widget is a date, in the
 * map's order; an empty map gives an empty set.
 */
package dark

import io.reactivex.functions.Function

object DateKeyFilter: Function<LinkedHashMap<String, UISchemaProperties>, Set<String>> {
  override fun apply(t: LinkedHashMap<String, UISchemaProperties>): Set<String> {
    val dateKeys = filterDateKeys(t)
    return dateKeys
  }

  /**
   * It filters date keys
   */
  private fun filterDateKeys(fields: LinkedHashMap<String, UISchemaProperties>): Set<String> {
    val dateKeys = linkedMapOf<String, UISchemaProperties>()

    fields.forEach { entry ->
      if (entry.value.widget == FieldType.DATE) {
        dateKeys[entry.key] = entry.value
      }
    }

    return dateKeys.keys
  }
}
