/*
 * Builds the image field for one finished upload: the pre-signed URL from the captured triple plus
 * the string the upload returned, wrapped in Single.just for flatMap.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Triple;

final class PreSignedUrlMapper<T, R> implements Function {
   final Triple triple;

   @Override
   public Object apply(Object o) {
      return this.toField((String)o);
   }

   public final Single<ImageSubmissionField> toField(String it) {
      return Single.just(new ImageSubmissionField((String)this.triple.getFirst(), it));
   }

   PreSignedUrlMapper(Triple triple) {
      this.triple = triple;
   }
}
