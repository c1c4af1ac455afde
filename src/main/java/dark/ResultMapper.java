package dark;

import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

/**
 * Stateless mapper; the shared INSTANCE unwraps a TemporalAccessor through ResultUtils.
 */
class ResultMapper implements TemporalQuery {
    public static final ResultMapper INSTANCE;

    public ResultMapper() {
    }

    public Object map(TemporalAccessor configResult) {
        return ResultUtils.unwrap(configResult);
    }

    @Override
    public Object queryFrom(TemporalAccessor temporal) {
        return map(temporal);
    }

    static {
        INSTANCE = new ResultMapper();
    }
}
