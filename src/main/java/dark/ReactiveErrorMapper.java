/*
 * Stateless TemporalQuery whose ı forwards the accessor to cHH.ǃ and returns that result
 * unchanged, shared through the INSTANCE singleton.
 */
package dark;

import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

class ReactiveErrorMapper implements TemporalQuery {

  public static final ReactiveErrorMapper INSTANCE = new ReactiveErrorMapper();

  public ReactiveErrorMapper() {}

  @Override
  public Object ı(TemporalAccessor signal) {
    return cHH.ǃ(signal);
  }
}
