/*
 * Starts and stops LocationService, but only when Google Play services report SUCCESS on this
 * device. Otherwise both calls return without doing anything. A start passes a request interval
 * and a fastest interval to the service as intent extras.
 */
package dark;

import android.content.Context;
import android.content.Intent;

import com.obvaria.driver.services.LocationService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class LocationServiceManager {

    private final Context context;
    private DriverPreferencesService configProvider;

    public LocationServiceManager(
            Context context,
            DriverPreferencesService configProvider) {
        // Holding the application context means that an Activity passed in is not kept alive by
        // this manager.
        this.context = context.getApplicationContext();
        this.configProvider = configProvider;
    }

    public void startLocationService() {
        if (!isPlayServicesAvailable()) return;
        Intent intent = new Intent(context, LocationService.class);
        // Both intervals are sent as plain ints with no unit attached here, and the fastest
        // interval is half the requested one.
        int requestInterval = 20;
        intent.putExtra("com.obvaria.driver.LocationService.INTERVAL_KEY", requestInterval);
        int fastestInterval = 10;
        intent.putExtra("com.obvaria.driver.LocationService.FASTEST_INTERVAL_KEY", fastestInterval);
        context.startService(intent);
    }

    public boolean isPlayServicesAvailable() {
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        int code = api.isGooglePlayServicesAvailable(context);
        return (code == ConnectionResult.SUCCESS);
    }

    public void stopLocationService() {
        // The availability check runs again on stop. If it now fails, stopService is not called,
        // even when the service was started earlier.
        if (!isPlayServicesAvailable()) return;
        context.stopService(new Intent(context, LocationService.class));
    }
}
