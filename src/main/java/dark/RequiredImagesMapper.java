/*
 * Reads the list of required image names from a submission config response; getFormNames maps
 * through it.
 */
package dark;

import java.util.List;
import io.reactivex.functions.Function;

final class RequiredImagesMapper<T, R> implements Function<T, R> {
   public static final RequiredImagesMapper INSTANCE = new RequiredImagesMapper();

   @Override
   public Object apply(Object o) {
      return this.extract((SubmissionConfigResponse)o);
   }

   public final List<String> extract(SubmissionConfigResponse it) {
      return it.getData().getRequiredImages();
   }
}
