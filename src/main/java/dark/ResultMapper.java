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

    @Override
    public Object queryFrom(TemporalAccessor configResult) {
        return ResultUtils.unwrap(configResult);
    }

    static {
        INSTANCE = new ResultMapper();
    }
}
