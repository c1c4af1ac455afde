/*
 * Starts and stops a location tracking service with intervals read from config, and offers a
 * one-shot last known location that fails fast when fine location permission is missing.
 */
package dark;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import com.obvaria.driver.common.location.LocationFetchException;
import com.obvaria.driver.ulysses.location.LocationTrackingService;
import androidx.core.content.ContextCompat;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class LocationServiceController {
    public final void startTracking() {
        // Reads the three settings at each call, with 20, 10 and 10 as the fallbacks passed to
        // readLong, so config changes apply on the next start.
        startService(getLocationInterval(), getFastestInterval(), getIdlePingTime());
    }

    /**
     * Callers may pass their own intervals here and skip the configured ones.
     */
    public final void startService(long locationInterval, long fastestInterval, long idlePing) {
        this.context.startService(LocationTrackingService.Companion.intentWithIntervals(this.context, locationInterval, fastestInterval, idlePing));
    }

    public final void stopTracking() {
        this.context.stopService(LocationTrackingService.Companion.intentFor(this.context));
    }

    private final long getLocationInterval() {
        return this.config.readLong("location_interval", 20L);
    }

    private final long getFastestInterval() {
        return this.config.readLong("location_fastest_interval", 10L);
    }

    private final long getIdlePingTime() {
        return this.config.readLong("location_idle_ping_time", 10L);
    }

    @SuppressLint({"MissingPermission"})
    public final Single<Location> requestLocation() {
        // Missing permission becomes an error Single carrying LocationPermissionNotAvailable
        // rather than a thrown exception, so it reaches the subscriber's error path; the lint
        // warning is suppressed because this check precedes the call.
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            Single<Location> error = Single.error((Throwable) LocationFetchException.LocationPermissionNotAvailable.INSTANCE);
            Intrinsics.checkNotNull(error, "Single.error(LocationPermissionNotAvailable)");
            return error;
        }
        return this.locationSource.lastLocation();
    }

    private final Context context;
    private final MapConfig locationSource;
    private final ConversationViewModel config;

    public LocationServiceController(Context context2, ConversationViewModel config2, MapConfig locationSource2) {
        this.context = context2;
        this.config = config2;
        this.locationSource = locationSource2;
    }
}
