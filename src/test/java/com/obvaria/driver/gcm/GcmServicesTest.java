package com.obvaria.driver.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.ValidationEnforcer;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import dark.JobRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The legacy GCM services, started through the manifest's actions and injected from the app's graph. */
@RunWith(RobolectricTestRunner.class)
public class GcmServicesTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private final GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();

    private Intent declared(String action, Class<?> service) {
        Intent intent = new Intent(action).setClassName(app, service.getName());
        assertNotNull(service.getName(), app.getPackageManager().resolveService(intent, 0));
        return intent;
    }

    /**
     * The registration job that a token refresh schedules asks Play services for a token; with
     * the service unreachable there is none, so nothing is stored and the job ends itself.
     */
    @Test
    public void aTokenRefreshSchedulesTheRegistrationWhichStoresNoTokenWhenNoneComes() throws Exception {
        InstanceIdListenerService listener = Robolectric.buildService(InstanceIdListenerService.class,
                declared("com.google.android.gms.iid.InstanceID", InstanceIdListenerService.class)).create().get();
        listener.onTokenRefresh();

        GcmRegistrationJobService job = Robolectric.buildService(GcmRegistrationJobService.class,
                declared("com.firebase.jobdispatcher.ACTION_EXECUTE", GcmRegistrationJobService.class)).create().get();
        JobParameters params = new JobRequest.Builder(new ValidationEnforcer())
                .setTag("GcmRegistrationJobService").setService(GcmRegistrationJobService.class);
        assertTrue(job.onStartJob(params));
        for (int i = 0; i < 100 && !shadowOf(job).isStoppedBySelf(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(shadowOf(job).isStoppedBySelf());
        assertEquals("", job.driverProfileService.getGcmToken());
    }

    /** A GCM message goes to the legacy dispatcher, which the app builds with no handler: nothing is shown. */
    @Test
    public void aGcmMessageReachesTheDispatcherAndShowsNothing() {
        GcmPushReceiver receiver = Robolectric.buildService(GcmPushReceiver.class,
                declared("com.google.android.c2dm.intent.RECEIVE", GcmPushReceiver.class)).create().get();
        Bundle data = new Bundle();
        data.putString("type", "message");
        receiver.onMessageReceived("sender", data);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
    }
}
