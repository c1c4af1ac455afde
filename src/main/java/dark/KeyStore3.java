/*
 * Contract for storing TypedKey objects and for finding or removing them by a string.
 */
package dark;

public interface KeyStore3 {
    void put(TypedKey key);

    TypedKey get(String value);

    void remove(String value);
}
