package com.obvaria.driver.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.location.LocationManager;
import android.content.Intent;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.google.android.gms.common.GoogleApiAvailability;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

/** The driver's location services, started by the app's own schedulers as the driver's status changes. */
@RunWith(RobolectricTestRunner.class)
public class LocationServicesTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /** The device's Google Play services, present. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        @Implementation
        protected int isGooglePlayServicesAvailable(android.content.Context context) {
            return 0;
        }
    }

    private final GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = Shadows.shadowOf(app);

    /**
     * A driver who becomes available starts the ping service with the remote ping interval; the
     * service is injected from the app's graph and runs; unavailable stops it.
     */
    @Test
    public void anAvailableDriverStartsThePingServiceAndAnUnavailableOneStopsIt() {
        app.driverStatusService.setDriverStatus("Available");

        Intent started = shadowApp.getNextStartedService();
        assertEquals(LocationPingService.class.getName(), started.getComponent().getClassName());
        assertEquals(30, started.getIntExtra("com.obvaria.driver.services.LOCATION_PING_INTERVAL", 0));
        ServiceController<LocationPingService> service = Robolectric.buildService(LocationPingService.class, started).create();
        assertSame(app.driverStatusService, service.get().driverStatusService);
        assertEquals(Service.START_NOT_STICKY, service.get().onStartCommand(started, 0, 1));

        app.driverStatusService.setDriverStatus("Unavailable");
        assertEquals(LocationPingService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
        service.destroy();
    }

    /**
     * With Play services on the device, the app's location service manager starts the fused
     * location service with its intervals; the service is injected from the app's graph.
     */
    @Test
    @Config(shadows = PlayServicesPresent.class)
    public void theLocationServiceManagerStartsTheFusedLocationService() {
        app.locationServiceClient.startLocationService();

        Intent started = shadowApp.getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        assertEquals(20, started.getIntExtra("com.obvaria.driver.LocationService.INTERVAL_KEY", 0));
        LocationService service = Robolectric.buildService(LocationService.class, started).create().get();
        assertSame(app.driverStatusService, service.driverStatusService);
        service.onStartCommand(started, 0, 1);
        assertEquals(app.getString(com.obvaria.driver.R.string.do_not_press_back_notification),
                Shadows.shadowOf(service).getLastForegroundNotification().extras.getString(Notification.EXTRA_TEXT));

        // With both location providers off, the service shows the GPS-off notification instead.
        LocationManager locations = (LocationManager) service.getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        service.onStartCommand(started, 0, 2);
        assertEquals(app.getString(com.obvaria.driver.R.string.gps_off_location_services),
                Shadows.shadowOf(service).getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE));
    }

    /** Without Play services on the device, the manager starts no location service. */
    @Test
    public void withoutPlayServicesNoLocationServiceStarts() {
        app.locationServiceClient.startLocationService();

        assertNull(shadowApp.getNextStartedService());
    }
}
