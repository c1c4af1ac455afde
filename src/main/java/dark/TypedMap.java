/*
 * Map subtype with an empty nested entry base tied to it.
 */
package dark;

import java.util.Map;

public interface TypedMap<K, V> extends Map<K, V> {
    public abstract static class TypedEntry<T extends TypedMap<K, V>, K, V> {
    }
}
