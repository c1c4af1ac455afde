/*
 * Walks the permissions this app's own manifest requests and passes each one whose protection
 * level is dangerous to the listener given at construction. A package or permission name that
 * PackageManager cannot find is skipped silently. Separately, addIfGranted collects permission
 * names into a list that getGrantedPermissions returns directly, so callers see later additions.
 */
package dark;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import java.util.ArrayList;
import java.util.List;

public class DangerousPermissionChecker {
    private Context context;
    private List<String> grantedPermissions;
    private PermissionListener listener;

    public void checkPermissions() {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            // requestedPermissions is null when the manifest requests no permissions.
            if ((pi.requestedPermissions != null)) {
                for (String p : pi.requestedPermissions) {
                    notifyDangerousPermission(pm, p);
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public List<String> getGrantedPermissions() {
        return grantedPermissions;
    }

    public void addIfGranted(PermissionInfo p) {

        String permission = p.name;
        // The name is added when isDenied is true, meaning the check did not return
        // PERMISSION_GRANTED or threw.
        if (isDenied(permission)) {
            grantedPermissions.add(permission);
        }
    }

    public DangerousPermissionChecker(Context context, PermissionListener listener) {
        this.context = context;
        this.listener = listener;
        this.grantedPermissions = new ArrayList<>();
    }

    private boolean isDenied(String permission) {

        // The flag starts true so that a RuntimeException from the check counts as not granted.
        boolean denied = true;
        try {
            int access = PermissionUtils.checkPermission(context, permission);
            denied = access != PackageManager.PERMISSION_GRANTED;
        } catch (RuntimeException ignored) {
        }

        return denied;
    }

    private void notifyDangerousPermission(PackageManager pm, String p) {
        try {
            PermissionInfo permissionInfo = pm.getPermissionInfo(p, PackageManager.GET_META_DATA);
            // This is an exact equality, so a level that carries extra flag bits besides the
            // dangerous base does not match.
            if (permissionInfo.protectionLevel == PermissionInfo.PROTECTION_DANGEROUS) {
                listener.onDangerousPermission(permissionInfo);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public interface PermissionListener {
        void onDangerousPermission(PermissionInfo p);
    }
}
