/*
 * Keeps a pre-signed image entry only when some photo pair has the same name, with names compared
 * so that nulls match.
 */
package dark;

import java.util.Iterator;
import java.util.List;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

final class PhotoTypeFilter<T> implements Predicate {
   final List images;

   @Override
   public boolean test(Object o) {
      return this.matches((ImageDetail)o);
   }

   public final boolean matches(ImageDetail it) {
      Iterable candidates = (Iterable)this.images;
      boolean found = false;
      Iterator iterator = candidates.iterator();

      // Stops at the first match, and an empty photo list rejects every entry; ImageNameMapper,
      // which runs next, relies on a match existing.
      while(iterator.hasNext()) {
         Object element = iterator.next();
         ImageDetailEntity entity = (ImageDetailEntity)element;
         if (Intrinsics.areEqual(entity.getName(), it.getName())) {
            if (entity != null) {
               found = true;
            }
            break;
         }
      }

      return found;
   }

   PhotoTypeFilter(List images) {
      this.images = images;
   }
}
