/*
 * Each permission gets its own system request under its own request code, and the permission is
 * parked in a map until its result arrives. The activity must forward its result callback here,
 * which removes the entry and then either runs the grant action or shows the rationale screen. The
 * rationale button calls request again, so the cycle repeats until the permission is granted.
 */
package dark;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks a screen's runtime permissions. A granted permission runs its content's action at once; a
 * refused one shows its rationale screen, whose button asks again. The activity hands its
 * permission results to onRequestPermissionsResult.
 */
public final class PermissionsManager {
    private final Activity activity;
    /**
     * Keyed by request code. Two permissions with the same code overwrite each other, and only the
     * later one gets a result.
     */
    private final Map<Integer, Permission> pending = new HashMap<>();

    public PermissionsManager(Activity activity) {
        this.activity = activity;
    }

    public final void requestPermissions(Permission[] permissions) {
        for (Permission permission : permissions) {
            request(permission);
        }
    }

    private void request(Permission permission) {
        if (ContextCompat.checkSelfPermission(activity, permission.getName()) == PackageManager.PERMISSION_GRANTED) {
            permission.getContent().getOnGranted().invoke();
        } else {
            pending.put(permission.getRequestCode(), permission);
            ActivityCompat.requestPermissions(activity, new String[]{permission.getName()}, permission.getRequestCode());
        }
    }

    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The entry is removed before it is handled, so a result that repeats or was never asked
        // for here is ignored.
        final Permission permission = pending.remove(requestCode);
        if (permission == null) {
            return;
        }
        // Each request asks for one name, so only index 0 matters. An empty result array, as after
        // an interrupted request, counts as a refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permission.getContent().getOnGranted().invoke();
        } else {
            RationaleScreen.Companion.create(activity, permission.getContent(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    request(permission);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
