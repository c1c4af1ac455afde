/*
 * Extends KeyValueStore with a name accessor.
 */
package dark;

public abstract interface NamedKeyValueStore extends KeyValueStore {

    String getName();

}
