/*
 * Stateless RxJava Function, shared through INSTANCE, that casts its input to
 * ImageStorageUrlsResponse and returns the ImageDetail list held in its data.
 */
package dark;

import java.util.List;
import io.reactivex.functions.Function;

final class ImageUrlsMapper<T, R> implements Function<T, R> {
   public static final ImageUrlsMapper INSTANCE = new ImageUrlsMapper();

   @Override
   public Object apply(Object o) {
      return this.extract((ImageStorageUrlsResponse)o);
   }

   public final List<ImageDetail> extract(ImageStorageUrlsResponse it) {
      return it.getData().getImages();
   }
}
