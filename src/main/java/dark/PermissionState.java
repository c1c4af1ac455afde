/*
 * Counts permission requests and tells whether another one may be made.
 */
package dark;

public interface PermissionState {
    void incrementRequestCount();

    boolean shouldRequestPermission();
}
