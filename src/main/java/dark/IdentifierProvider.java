/*
 * Interface for any object that supplies one identifier string.
 */
package dark;

public interface IdentifierProvider {
    String getIdentifier();
}
