/*
 * Adds no methods of its own to PermissionView.
 */
package dark;

public interface PinSetupScreen extends PermissionView {
}
