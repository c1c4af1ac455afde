package com.obvaria.driver.agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The agreement screen that sign-in and the home screen open: the app component injects it, its
 * consent state loads the agreement page for a driver who is not a car driver, and back is ignored.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void theAgreementPageLoadsAndBackDoesNotLeave() {
        AgreementActivity screen = Robolectric.buildActivity(AgreementActivity.class,
                AgreementActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();

        WebView page = screen.findViewById(R.id.webview_agreement);
        assertEquals(screen.getString(0x7f120a4d), shadowOf(page).getLastLoadedUrl());

        screen.onBackPressed();
        assertFalse(screen.isFinishing());
    }
}
