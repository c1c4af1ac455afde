/*
 * Passes the string and four shared singleton mappers to the source's load call and returns the
 * TemporalAccessor it produces.
 */
package dark;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalAccessor;

public class ConfigLoader2 {
    TemporalAccessor loadConfig(DateTimeFormatter source, String s) {
        return source.load(s, DefaultMapper.INSTANCE, ResultMapper.INSTANCE, ReactiveErrorMapper.INSTANCE, ReactiveResultConverter.INSTANCE);
    }
}
