package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The splash screen's permission check: requested dangerous permissions not yet granted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DangerousPermissionCheckerTest {

    private DangerousPermissionChecker checker;

    private void requestDangerous(Application app, String name, int protectionLevel) throws Exception {
        PackageManager pm = app.getPackageManager();
        shadowOf(pm).getInternalMutablePackageInfo(app.getPackageName()).requestedPermissions = new String[] {name};
        PermissionInfo info = new PermissionInfo();
        info.name = name;
        info.protectionLevel = protectionLevel;
        shadowOf(pm).addPermissionInfo(info);
    }

    private java.util.List<String> check(Application app) {
        checker = new DangerousPermissionChecker(app, p -> checker.addIfGranted(p));
        checker.checkPermissions();
        return checker.getGrantedPermissions();
    }

    @Test
    public void listsRequestedDangerousPermissionsUntilGranted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        requestDangerous(app, Manifest.permission.ACCESS_FINE_LOCATION, PermissionInfo.PROTECTION_DANGEROUS);

        assertEquals(Collections.singletonList(Manifest.permission.ACCESS_FINE_LOCATION), check(app));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(check(app).isEmpty());
    }

    @Test
    public void ignoresPermissionsThatAreNotDangerous() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        requestDangerous(app, Manifest.permission.ACCESS_FINE_LOCATION, PermissionInfo.PROTECTION_NORMAL);

        assertTrue(check(app).isEmpty());
    }
}
