/*
 * Stateless TemporalQuery whose ı hands the accessor to cHF.ι and returns its result as is;
 * INSTANCE is the shared copy, since the class holds no state.
 */
package dark;

import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

class ReactiveResultConverter implements TemporalQuery {

  public static final ReactiveResultConverter INSTANCE = new ReactiveResultConverter();

  public ReactiveResultConverter() {
  }

  @Override
  public Object ı(TemporalAccessor signal) {
    return cHF.ι(signal);
  }
}
