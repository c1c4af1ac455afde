/*
 * Takes the JSON schema out of a form, so resetForm can read the schema's dependencies and
 * properties.
 */
package dark;

import io.reactivex.functions.Function;

final class ConfigDataExtractor<T, R> implements Function<T, R> {
   public static final ConfigDataExtractor INSTANCE = new ConfigDataExtractor();

   @Override
   public Object apply(Object o) {
      return this.extract((JsonForm)o);
   }

   public final JsonSchema extract(JsonForm it) {
      return it.getJsonSchema();
   }
}
