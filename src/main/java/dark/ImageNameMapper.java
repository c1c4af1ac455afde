/*
 * For a pre-signed image entry, finds the photo pair with the same name and returns (pre-signed
 * URL, local path, name) for the upload step.
 */
package dark;

import java.util.Iterator;
import java.util.List;
import io.reactivex.functions.Function;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

final class ImageNameMapper<T, R> implements Function<T, R> {
   final List images;

   @Override
   public Object apply(Object o) {
      return this.map((ImageDetail)o);
   }

   public final Triple<String, String, String> map(ImageDetail it) {
      String preSignedUrl = it.getUrl();
      Iterable candidates = (Iterable)this.images;
      Iterator iterator = candidates.iterator();

      Object match;
      // Linear search in which the first pair with an equal name wins, so duplicate names resolve
      // to the earliest path.
      while(true) {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }

         Object element = iterator.next();
         ImageDetailEntity entity = (ImageDetailEntity)element;
         if (Intrinsics.areEqual(entity.getName(), it.getName())) {
            match = element;
            break;
         }
      }

      // No match ends in Intrinsics.throwNpe(); in imageFieldsObservable PhotoTypeFilter runs
      // first, so only entries with a match get here.
      if (match == null) {
         Intrinsics.throwNpe();
      }

      String imagePath = ((ImageDetailEntity)match).getPath();
      String name = it.getName();
      return new Triple(preSignedUrl, imagePath, name);
   }

   ImageNameMapper(List images) {
      this.images = images;
   }
}
