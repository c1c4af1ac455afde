/*
 * Reads the images' JSON form from a submission config response; this is the schema
 * fetchFormConfig returns.
 */
package dark;

import io.reactivex.functions.Function;

final class PhotoJsonSchemaMapper<T, R> implements Function<T, R> {
   public static final PhotoJsonSchemaMapper INSTANCE = new PhotoJsonSchemaMapper();

   @Override
   public Object apply(Object o) {
      return this.extract((SubmissionConfigResponse)o);
   }

   public final JsonForm extract(SubmissionConfigResponse it) {
      return it.getData().getImagesJsonSchema();
   }
}
