/*
 * Single-method callback whose onDismiss takes no arguments and returns nothing.
 */
package dark;

public interface DismissListener {
    void onDismiss();
}
