package dark;

/**
 * Checks and requests one runtime permission at a time for a screen.
 */
public interface PermissionChecker {

    void requestSystemPermission(int permissionNo, String permissionId);

    PermissionStatus checkPermissionState(String permissionId);

    boolean shouldShowRationale(String permissionId);
}
