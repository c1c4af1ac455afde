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
import dark.DriverProfileEntity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SinbinJobServiceTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * The sin-bin job, injected from the app's graph, asks for the driver's status; the request
     * fails as it is built (its authorization header is one of the hidden strings), so the job ends
     * itself, asking for a retry, and tells the home screen nothing.
     */
    @Test
    public void aFailedCheckEndsTheJobWithoutAnnouncingTheSinBin() throws Exception {
        GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
        app.driverProfileUsecase.clearProfile();
        app.driverProfileService.saveProfile(new DriverProfileEntity("7", "Budi", "+628123", "budi@example.com", null,
                "B 1234 XY", null, "bike", null, null, null, null, null, null));
        List<Intent> announced = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { announced.add(intent); }
        }, new IntentFilter("DRIVER_SINBIN_INTENT"));

        SinbinJobService job = Robolectric.buildService(SinbinJobService.class).create().get();
        assertTrue(job.onStartJob(null));
        for (int i = 0; i < 100 && !shadowOf(job).isStoppedBySelf(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(shadowOf(job).isStoppedBySelf());
        assertTrue(announced.isEmpty());
    }
}
