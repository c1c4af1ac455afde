/*
 * Adapts PermissionChecker to an Android Activity through the AndroidX compat helpers. Requests go
 * through ActivityCompat, and their result reaches the activity's onRequestPermissionsResult under
 * the number given here. Checks compare checkSelfPermission against the granted value.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks and requests runtime permissions for an activity.
 */
public final class ActivityPermissionChecker implements PermissionChecker {

    private final Activity activity;

    public ActivityPermissionChecker(Activity activity) {
        this.activity = activity;
    }

    /**
     * Requests the given permission.
     */
    @Override
    public void requestSystemPermission(int permissionNo, String permissionId) {
        ActivityCompat.requestPermissions(activity, new String[] {permissionId}, permissionNo);
    }

    /**
     * Returns current permission state.
     */
    @Override
    public PermissionStatus checkPermissionState(String permissionId) {
        // 0 is PackageManager.PERMISSION_GRANTED; any other result, including -1 for denied, maps
        // to DENIED, so this method never returns DISABLED.
        return ContextCompat.checkSelfPermission((Context)activity, permissionId) == 0
            ? PermissionStatus.GRANTED : PermissionStatus.DENIED;
    }

    @Override
    public boolean shouldShowRationale(String permissionId) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionId);
    }
}
