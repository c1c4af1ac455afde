/*
 * Read-only contract for string values looked up by key, with key iteration and a byte-array
 * accessor.
 */
package dark;

import java.util.Iterator;

public abstract interface KeyValueStore {

    Iterator<String> keys();

    boolean hasKey(String key);

    String getString(String key);

    byte[] getBytes();

}
