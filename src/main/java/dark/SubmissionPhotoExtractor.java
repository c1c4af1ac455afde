/*
 * Stateless RxJava Function, shared through INSTANCE, that drops the Integer index from a Pair and
 * returns its ImageSubmissionField, the pair's second value.
 */
package dark;

import io.reactivex.functions.Function;
import kotlin.Pair;

final class SubmissionPhotoExtractor<T, R> implements Function<T, R> {
   public static final SubmissionPhotoExtractor INSTANCE = new SubmissionPhotoExtractor();

   @Override
   public Object apply(Object o) {
      return this.extract((Pair)o);
   }

   public final ImageSubmissionField extract(Pair<Integer, ImageSubmissionField> it) {
      return it.getSecond();
   }
}
