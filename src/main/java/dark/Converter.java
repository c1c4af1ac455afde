/*
 * Converts values of T to and from Message bodies, and its Factory picks a converter from a Type
 * and its annotations.
 */
package dark;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface Converter<T> {

    interface Factory {
        Converter<?> createConverter(final Type type, final Annotation[] annotations);
    }

    T fromBody(final Message body) throws IOException;

    Message toBody(final T value) throws IOException;
}
