/*
 * Pairs the config's key mapping with the image fields given at construction, so that
 * createRequest receives both from one emission.
 */
package dark;

import java.util.List;
import java.util.Map;
import io.reactivex.functions.Function;
import kotlin.Pair;

final class ConfigPairMapper<T, R> implements Function<T, R> {
   final List imageFields;

   @Override
   public Object apply(Object o) {
      return this.attachFields((Map)o);
   }

   public final Pair<Map<String, String>, List<ImageSubmissionField>> attachFields(final Map<String, String> it) {
      return new Pair(it, this.imageFields);
   }

   ConfigPairMapper(List imageFields) {
      this.imageFields = imageFields;
   }
}
