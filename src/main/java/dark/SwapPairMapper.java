/*
 * Swaps a (field, index) pair from zipWith into (index, field), so the number comes first for
 * progress events and SubmissionPhotoExtractor.
 */
package dark;

import io.reactivex.functions.Function;
import kotlin.Pair;

final class SwapPairMapper<T, R> implements Function<T, R> {
   public static final SwapPairMapper INSTANCE = new SwapPairMapper();

   @Override
   public Object apply(Object o) {
      return this.swap((Pair)o);
   }

   public final Pair<Integer, ImageSubmissionField> swap(Pair<ImageSubmissionField, Integer> it) {
      return new Pair(it.getSecond(), it.getFirst());
   }
}
