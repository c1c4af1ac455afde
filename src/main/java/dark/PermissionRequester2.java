/*
 * Asks the user for camera or external-storage permission on behalf of an Activity and runs a
 * stored callback once it is granted. ensurePermission saves the callback, runs it at once if the
 * permission is already held, and otherwise shows an illustrated rationale dialog whose positive
 * button issues the system request. The system's answer is handled in onRequestPermissionsResult
 * when that callback is forwarded here: a grant runs the saved callback, a denial shows a second
 * dialog offering to open the app's settings page. The onGranted field is the only state shared
 * between these steps.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PermissionRequester2 implements ActivityCompat.OnRequestPermissionsResultCallback {

    private final Activity activity;
    /**
     * Set by each ensurePermission call and read later by onRequestPermissionsResult, so a second
     * call before the result arrives replaces the first callback.
     */
    private Function0<Unit> onGranted;

    public PermissionRequester2(Activity activity) {
        this.activity = activity;
    }

    public static final Companion companion = new Companion(null);


    /**
     * The callback is stored before the grant check so the result handler can find it later. For
     * permissions other than camera and storage, nothing is shown or requested when they are not
     * yet granted.
     */
    public final void ensurePermission(final String permission, Function0<Unit> onGranted) {
        this.onGranted = onGranted;
        if (isGranted(permission)) {
            Function0<Unit> function0 = this.onGranted;
            if (function0 != null) {
                function0.invoke();
                return;
            }
            return;
        }
        showRationale(this.activity, permission);
    }

    /**
     * Matches on hashCode first and then confirms with equals, since different strings can share a
     * hash. Declining camera does nothing, while declining storage finishes the activity; neither
     * dialog gets a dismiss action.
     */
    private final void showRationale(Context context, final String permission) {
        switch (permission.hashCode()) {
            case 463403621:
                if (permission.equals("android.permission.CAMERA")) {
                    IllustrationDialogView.show$default(buildCameraDialog(context, () -> {
                        request(permission);
                        return Unit.INSTANCE;
                    }, NoOpCallbackD.INSTANCE, null), null, 1, null);
                }
                break;
            case 1365911975:
                if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    IllustrationDialogView.show$default(buildStorageDialog(context, () -> {
                        request(permission);
                        return Unit.INSTANCE;
                    }, () -> {
                        this.activity.finish();
                        return Unit.INSTANCE;
                    }, null), null, 1, null);
                }
                break;
        }
    }


    /**
     * Reached only after a camera denial; the positive button leads to app settings and the
     * negative button does nothing.
     */
    private final void showCameraDeniedDialog(Context context) {
        IllustrationDialogView.show$default(buildCameraDialog$default(this, context, () -> {
            openAppSettings();
            return Unit.INSTANCE;
        }, NoOpCallbackC.INSTANCE, null, 8, null), null, 1, null);
    }

    private final void showStorageDeniedDialog(Context context) {
        IllustrationDialogView.show$default(buildStorageDialog$default(this, context, () -> {
            openAppSettings();
            return Unit.INSTANCE;
        }, NoOpCallbackB.INSTANCE, null, 8, null), null, 1, null);
    }

    /**
     * Default-argument bridge: mask bit 8 is 1 shifted left 3, selecting the fourth optional
     * parameter, so passing 8 forces the dismiss action to null; obj is ignored.
     */
    static IllustrationDialogView buildCameraDialog$default(PermissionRequester2 permissionRequester2, Context context, Function0 function0, Function0 function02, Function0 function03, int i, Object obj) {
        if ((i & 8) != 0) {
            function03 = null;
        }
        return permissionRequester2.buildCameraDialog(context, function0, function02, function03);
    }

    /**
     * Builds the camera dialog with its title, description, camera illustration and button labels;
     * function0 pairs with the positive label, function02 with the negative one, and function03
     * may be null.
     */
    private final IllustrationDialogView buildCameraDialog(Context context, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03) {
        IllustrationDialogView illustrationDialogView = new IllustrationDialogView(
                context, context.getString(R.Strings.cameraTitle),
                context.getString(R.Strings.cameraDescription),
                SpotIllustration.CORE_SPOT_HERO_CAMERA_PERMISSION,
                context.getString(R.Strings.positiveButton),
                function0,
                context.getString(R.Strings.negativeButton),
                function02);
        illustrationDialogView.setDismissAction(function03);
        return illustrationDialogView;
    }

    static IllustrationDialogView buildStorageDialog$default(PermissionRequester2 permissionRequester2, Context context, Function0 function0, Function0 function02, Function0 function03, int i, Object obj) {
        if ((i & 8) != 0) {
            function03 = null;
        }
        return permissionRequester2.buildStorageDialog(context, function0, function02, function03);
    }

    /**
     * Same layout as the camera dialog, except null is passed where the camera version supplies an
     * illustration.
     */
    private final IllustrationDialogView buildStorageDialog(Context context, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03) {
        IllustrationDialogView illustrationDialogView = new IllustrationDialogView(
                context, context.getString(R.Strings.storageTitle),
                context.getString(R.Strings.storageDescription),
                null,
                context.getString(R.Strings.positiveButton),
                function0,
                context.getString(R.Strings.negativeButton),
                function02);
        illustrationDialogView.setDismissAction(function03);
        return illustrationDialogView;
    }


    /**
     * Yields a URI such as package:com.example.app, which is the form the application-details
     * settings screen reads from the intent data.
     */
    private final String packageUri() {
        return "package:" + this.activity.getPackageName();
    }


    private final boolean isGranted(String permission) {
        // 0 is PackageManager.PERMISSION_GRANTED
        return ContextCompat.checkSelfPermission(this.activity, permission) == 0;
    }

    private final void requestPermissions(String[] strArr, int i) {
        ActivityCompat.requestPermissions(this.activity, strArr, i);
    }

    private final void request(String permission) {
        // Request code 10081 is sent but onRequestPermissionsResult never reads requestCode, so
        // matching is done only by permission name.
        requestPermissions(new String[]{permission}, 10081);
    }

    /**
     * Walks permissions and grantResults in parallel by position, expecting grantResults to have
     * an entry for every permission. For example, [CAMERA] with [0] runs the stored callback,
     * while [CAMERA] with a nonzero result shows the camera-denied dialog; unrecognised
     * permissions are skipped. If both camera and storage are granted in one result, the callback
     * runs twice.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int index = 0;
        for (String permission : permissions) {
            // The next index is taken before the switch so the position still advances when a
            // permission matches no case.
            int nextIndex = index + 1;
            switch (permission.hashCode()) {
                case 463403621:
                    if (permission.equals("android.permission.CAMERA")) {
                        if (grantResults[index] == 0) {
                            Function0<Unit> function0 = this.onGranted;
                            if (function0 != null) {
                                function0.invoke();
                            }
                        } else {
                            showCameraDeniedDialog(this.activity);
                        }
                    }
                    break;
                case 1365911975:
                    if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        if (grantResults[index] == 0) {
                            Function0<Unit> function0 = this.onGranted;
                            if (function0 != null) {
                                function0.invoke();
                            }
                        } else {
                            showStorageDeniedDialog(this.activity);
                        }
                    }
                    break;
            }
            index = nextIndex;
        }
    }

    /**
     * Only on API level 23 or higher does this open the app's details page; on older versions the
     * denied dialogs' positive button has no visible effect.
     */
    private final void openAppSettings() {
        if (Build.VERSION.SDK_INT >= 23) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse(this.packageUri()));
            this.activity.startActivity(intent);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
