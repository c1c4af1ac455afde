/*
 * Starts and stops the location ping service, using an interval from the config service, unless
 * the "ulysses" feature flag is on. The interval reaches the service as an intent extra, and
 * stopping also clears the stored last location.
 */
package dark;

import android.content.Context;
import android.content.Intent;

import com.obvaria.driver.services.LocationPingService;

@Deprecated
public class LocationPingScheduler {

    private final Context context;
    private FirebaseConfigService intervalProvider;
    private LastKnownLocationStore locationTracker;
    private FeatureToggles featureFlags;

    public LocationPingScheduler(
            Context context,
            FirebaseConfigService intervalProvider,
            LastKnownLocationStore locationTracker,
            FeatureToggles featureFlags) {
        this.context = context;
        this.intervalProvider = intervalProvider;
        this.locationTracker = locationTracker;
        this.featureFlags = featureFlags;
    }

    public void startPinging() {
        // The interval is read before the flag check, so it is fetched even when the flag blocks
        // the start.
        Integer interval = intervalProvider.getPingInterval();

        if (!this.featureFlags.isEnabled("ulysses")) {
            startPingService(interval);
        }
    }

    public void restartPinging() {
        Integer interval = intervalProvider.getRestartInterval();
        if (!this.featureFlags.isEnabled("ulysses")) {
            startPingService(interval);
        }
    }

    public void stopPinging() {
        // Stopping is not gated by the flag, so it also stops a service that was started before
        // the flag was turned on.
        context.stopService(new Intent(context, LocationPingService.class));
        locationTracker.clear();
    }

    private void startPingService(Integer interval) {
        Intent intent = new Intent(context, LocationPingService.class);
        intent.putExtra("com.obvaria.driver.services.LOCATION_PING_INTERVAL", interval);
        context.startService(intent);
    }
}
