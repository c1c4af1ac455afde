/*
 * Reads the config's mapping from form keys to request field names, which buildFields uses to
 * rename keys.
 */
package dark;

import java.util.Map;
import io.reactivex.functions.Function;
import kotlin.collections.MapsKt;

final class FormValuesMapper<T, R> implements Function<T, R> {
   public static final FormValuesMapper INSTANCE = new FormValuesMapper();

   @Override
   public Object apply(Object o) {
      return this.extract((SubmissionConfigResponse)o);
   }

   public final Map<String, String> extract(SubmissionConfigResponse it) {
      Map values = it.getData().getFieldsMapping();
      // emptyMap() is read-only, so callers must not add to the result.
      return values != null ? values : MapsKt.emptyMap();
   }
}
