package com.obvaria.driver.welrolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.deeplink.GoJekDriverDispatcher;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The help article link, with the help centre off, opens WelrolixActivity, which sets its own
 * toolbar as the action bar: the manifest's theme must leave it free.
 */
@RunWith(RobolectricTestRunner.class)
public class WelrolixActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void theHelpArticleLinkOpensTheScreenUnderItsOwnToolbar() {
        Intent started = GoJekDriverDispatcher.registerWelrolixDeeplink(RuntimeEnvironment.getApplication(), new Bundle());
        assertEquals(WelrolixActivity.class.getName(), started.getComponent().getClassName());
        WelrolixActivity screen = Robolectric.buildActivity(WelrolixActivity.class, started).setup().get();
        assertNotNull(screen.getSupportActionBar());
        assertTrue(screen.findViewById(com.obvaria.driver.R.id.toolbar).isShown());
    }
}
