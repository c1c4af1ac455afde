/*
 * Single-method contract reporting, as a boolean, whether an item is enabled.
 */
package dark;

public interface Toggleable2 {
    boolean isEnabled();
}
