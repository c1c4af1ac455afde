/*
 * Adapts SourceConverter.convert into a TemporalQuery, so any temporal value can be converted
 * through one shared query instance.
 */
package dark;

import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

class DefaultMapper implements TemporalQuery {
    public static final DefaultMapper INSTANCE = new DefaultMapper();

    public DefaultMapper() {
    }

    @Override
    public Object apply(TemporalAccessor source) {
        return SourceConverter.convert(source);
    }
}
