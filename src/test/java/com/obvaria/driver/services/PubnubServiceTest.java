package com.obvaria.driver.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class PubnubServiceTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * Started as the manifest declares it, the service is injected from the app's graph and reads
     * the driver's channel; its PubNub subscribe key is a hidden string, which is not decoded, so
     * creating it stops there, and destroying it then has no client to shut down.
     */
    @Test
    public void creatingTheServiceStopsAtItsHiddenSubscribeKey() {
        GoDriverApp app = startedApp.signInDriver("bike");
        ServiceController<PubnubService> controller = Robolectric.buildService(PubnubService.class,
                new Intent(app, PubnubService.class));

        UnsupportedOperationException hidden = assertThrows(UnsupportedOperationException.class, controller::create);

        assertEquals("hidden string is not decoded", hidden.getMessage());
        controller.destroy();
    }
}
