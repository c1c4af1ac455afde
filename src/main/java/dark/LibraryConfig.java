/*
 * Contract for a named configuration with an integer mode value.
 */
package dark;

public interface LibraryConfig {
    String getName();

    int getMode();
}
