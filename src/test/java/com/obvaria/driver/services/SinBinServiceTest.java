package com.obvaria.driver.services;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class SinBinServiceTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * Started as the manifest declares it, the service observes the driver's sin-bin status from
     * the app's graph; the check fails as it is built (its authorization header is a hidden string),
     * so it announces nothing, and destroying the service drops its observer.
     */
    @Test
    public void aStartObservesTheSinBinUntilTheServiceIsDestroyed() throws Exception {
        GoDriverApp app = startedApp.signInDriver("bike");
        List<Intent> announced = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { announced.add(intent); }
        }, new IntentFilter("DRIVER_SINBIN_INTENT"));

        ServiceController<SinBinService> controller = Robolectric.buildService(SinBinService.class,
                new Intent(app, SinBinService.class)).create().startCommand(0, 1);
        SinBinService service = controller.get();
        assertTrue(service.subscription.hasSubscriptions());
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(announced.isEmpty());

        controller.destroy();
        assertTrue(service.subscription.isUnsubscribed());
    }
}
