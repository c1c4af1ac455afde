/*
 * Checks LocationTrackingService together with the app's location tracker. Robolectric's shadow
 * application captures start and stop requests, and the companion's events stream shows tracking
 * events. The first test follows the intent the tracker starts into a service built from that
 * intent. The second swaps the computation scheduler for a TestScheduler so ticks happen only when
 * the clock is advanced, and resets the RxJava plugins in finally.
 */
package com.obvaria.driver.ulysses.location;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class LocationTrackingServiceTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * The app's location tracker starts the tracking service with the configured intervals; the
     * app's service injector injects it, it tells that tracking started, and it tracks only once
     * fine location is granted.
     */
    @Test
    public void theAppsTrackerStartsTheServiceWhichTracksOnceLocationIsGranted() {
        GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = Shadows.shadowOf(app);
        // Subscribed before tracking starts, so the Started event that appears once the service is
        // created is caught.
        TestObserver<LocationTrackingService.TrackingEvent> events = LocationTrackingService.Companion.events().test();

        app.locationTracker.startTracking();

        // Robolectric records the start request rather than running the service, so the intent can
        // be inspected and reused.
        Intent started = shadowApp.getNextStartedService();
        assertEquals(LocationTrackingService.class.getName(), started.getComponent().getClassName());
        // The default of 0 makes a missing ping interval extra fail the check.
        assertEquals(10L, started.getLongExtra("com.obvaria.driver.ulysses.location.KEY_PING_INTERVAL", 0));
        // create() runs only onCreate; onStartCommand is called by hand below.
        ServiceController<LocationTrackingService> controller = Robolectric.buildService(LocationTrackingService.class, started).create();
        LocationTrackingService service = controller.get();
        events.assertValue(LocationTrackingService.TrackingEvent.Started.INSTANCE);

        // The return value is the visible difference: START_STICKY without fine location,
        // START_NOT_STICKY once it is granted.
        assertEquals(Service.START_STICKY, service.onStartCommand(started, 0, 1));
        shadowApp.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(started, 0, 2));

        app.locationTracker.stopTracking();
        // stopTracking is expected to record a stop request for the same service class.
        assertEquals(LocationTrackingService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
        // Destroying the service and disposing the observer end both before the next test.
        controller.destroy();
        events.dispose();
    }

    /** Until the first location arrives, each ping tick reports tracking as stopped instead of pinging. */
    @Test
    public void pingTicksBeforeAnyLocationReportTrackingStopped() {
        TestScheduler clock = new TestScheduler();
        // Set before the service is built, so its ping ticks are expected to run on this manual
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            // With these intervals, 10 seconds of clock time is expected to produce two ticks.
            Intent intent = LocationTrackingService.Companion.intentWithIntervals(app, 20, 10, 5);
            LocationTrackingService service = Robolectric.buildService(LocationTrackingService.class, intent).create().get();
            // Subscribed after the service is created, and the check below expects only the two
            // Stopped events from the ticks.
            TestObserver<LocationTrackingService.TrackingEvent> events = LocationTrackingService.Companion.events().test();
            service.onStartCommand(intent, 0, 1);

            clock.advanceTimeBy(10, TimeUnit.SECONDS);

            events.assertValues(LocationTrackingService.TrackingEvent.Stopped.INSTANCE, LocationTrackingService.TrackingEvent.Stopped.INSTANCE);
            events.dispose();
        } finally {
            // Reset even when an assertion fails, so other tests get the real computation
            // scheduler.
            RxJavaPlugins.reset();
        }
    }
}
