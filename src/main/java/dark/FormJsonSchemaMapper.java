/*
 * Reads the fields' JSON form from a submission config response; getFormConfig maps through it.
 */
package dark;

import io.reactivex.functions.Function;

final class FormJsonSchemaMapper<T, R> implements Function<T, R> {
   public static final FormJsonSchemaMapper INSTANCE = new FormJsonSchemaMapper();

   @Override
   public Object apply(Object o) {
      return this.extract((SubmissionConfigResponse)o);
   }

   public final JsonForm extract(SubmissionConfigResponse it) {
      return it.getData().getFieldsJsonSchema();
   }
}
