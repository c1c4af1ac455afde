/*
 * Supplies string ids; the session manager draws its session ids from it.
 */
package dark;

public interface IdGenerator {
    String generateId();
}
