/*
 * Exposes a PermissionStore through the narrower PermissionState interface, forwarding both calls
 * unchanged to the store given at construction and adding no state or checks of its own.
 */
package dark;

public final class PermissionStateAdapter implements PermissionState {
    private final PermissionStore delegate;

    public PermissionStateAdapter(PermissionStore permissionStore) {
        this.delegate = permissionStore;
    }

    @Override
    public boolean shouldRequestPermission() {
        return this.delegate.shouldRequestPermission();
    }

    @Override
    public void incrementRequestCount() {
        this.delegate.incrementRequestCount();
    }
}
