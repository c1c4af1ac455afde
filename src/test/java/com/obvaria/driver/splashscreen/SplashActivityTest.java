package com.obvaria.driver.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.otplogin.OtpSignInActivity;
import com.obvaria.driver.StartedAppRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start as its host runs it: the manifest's application (GoDriverApp builds the app
 * component) and its launcher activity. On a fresh install, with the permissions granted, the splash
 * screen hands off to phone sign-in and closes, and the sign-in screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void aFreshInstallStartsAndGoesToSignIn() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GoDriverApp);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                RuntimeEnvironment.getApplication().getPackageManager()
                        .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 4096).requestedPermissions);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The status lookup runs on an io thread and answers on the main thread (or times out after 3 s).
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null) Thread.sleep(100);
        }
        assertNotNull(next);
        assertEquals(OtpSignInActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The sign-in screen it hands off to opens with its bound layout.
        OtpSignInActivity signIn = Robolectric.buildActivity(OtpSignInActivity.class, next).setup().get();
        assertFalse(signIn.isFinishing());
        assertNull(signIn.getSupportActionBar());
        assertTrue(((ViewGroup) signIn.findViewById(android.R.id.content)).getChildCount() > 0);
    }
}
