/*
 * Receives permission outcomes: a denial, a result with its request code and permission, or a
 * grant.
 */
package dark;

public interface PermissionCallback {

    void showPermissionDenied();

    void onPermissionResult(int requestCode, String permission);

    void onPermissionGranted();
}
