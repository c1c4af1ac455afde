/*
 * Reads driver state and auto-bid values and tracks permission requests.
 */
package dark;

public interface PermissionStore {
    int getAutoBidEnabled(int i);

    void incrementRequestCount();

    int getDriverState(int i);

    boolean shouldRequestPermission();
}
