/*
 * Typed store for one value: set it, read it by reflected Type, clear it, and check its state.
 */
package dark;

import java.lang.reflect.Type;

public interface ValueStore<T> {
    void clear();

    T getValue(Type type);

    boolean isAvailable();

    boolean isSet();

    void setValue(T t);
}
