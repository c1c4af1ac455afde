/*
 * Decides which location fixes pass on, based on which providers reported recently, and tags fixes
 * from GPS-like sources with an accuracy flag. filterFix records the latest clock.e() time for
 * geoa, Car-GPS, Wearable and GPS-like fixes. currentSource reads the same times to pick a
 * provider mode. clearAccurateFlag and the two state-change handlers reset them. Long.MIN_VALUE in
 * a time field means no such fix yet.
 */
package dark;

import android.location.Location;

public final class LocationFilter {
    private final com.google.android.libraries.navigation.internal.lp.n config;
    private final com.google.android.libraries.navigation.internal.ri.a clock;
    /**
     * Every subtraction from these fields is guarded by a MIN_VALUE check. With clock.e() at 1000,
     * 1000 - Long.MIN_VALUE overflows to a negative number that would pass every <= window.
     */
    private long lastGpsTime = Long.MIN_VALUE;
    private long lastCarGpsTime = Long.MIN_VALUE;
    private long lastWearableTime = Long.MIN_VALUE;
    private boolean lastAccurate;
    private long lastGeoaTime = Long.MIN_VALUE;

    private static final float scaledLimit(com.google.android.libraries.navigation.internal.lp.n config) {
        return config.a.v * 0.6667f;
    }

    private static final float baseLimit(com.google.android.libraries.navigation.internal.lp.n config) {
        return config.a.v;
    }

    public LocationFilter(com.google.android.libraries.navigation.internal.lp.b navigationState, com.google.android.libraries.navigation.internal.ri.a clock) {
        this.config = navigationState.e();
        this.clock = clock;
    }

    /**
     * While lastGpsTime is still MIN_VALUE, the sum lies far below any positive clock value, so
     * the flag is cleared.
     */
    public final void clearAccurateFlag() {
        long expiry = this.config.a.s;
        if (this.clock.e() > this.lastGpsTime + expiry) {
            this.lastAccurate = false;
        }
    }

    public final com.google.android.libraries.navigation.internal.gd.f filterFix(com.google.android.libraries.navigation.internal.gd.f session) {
        if (session == null) return null;
        String provider = session.getProvider();
        // A geoa fix skips the three suppression checks and only records its time. Any other fix
        // is dropped within 4000 of a geoa fix. It is also dropped within 5000 of a Car-GPS fix
        // unless it is Car-GPS, and within 60000 of a Wearable fix unless it is Wearable.
        if (!provider.equals("geoa")) {
            if (this.lastGeoaTime != Long.MIN_VALUE && this.clock.e() - this.lastGeoaTime <= 4000L) return null;
            if (!provider.equals("Car-GPS") && this.lastCarGpsTime != Long.MIN_VALUE && this.clock.e() - this.lastCarGpsTime <= 5000L) return null;
            if (provider.equals("Wearable")) {
                this.lastWearableTime = this.clock.e();
            } else if (this.lastWearableTime != Long.MIN_VALUE && this.clock.e() - this.lastWearableTime <= 60000L) {
                return null;
            }
        } else {
            this.lastGeoaTime = this.clock.e();
        }
        if (provider.equals("network") && this.lastGpsTime != Long.MIN_VALUE
                && this.clock.e() < this.lastGpsTime + 10000L) {
            return null;
        }
        // lastGpsTime is set before the accuracy check, so a fix dropped below still counts as
        // recent GPS for currentSource and clearAccurateFlag. The limit is looser once accurate:
        // with config.a.v at 30, a fix needs accuracy of at most about 20 to become accurate but
        // at most 30 to stay so.
        if (provider.equals("gps") || provider.equals("Car-GPS") || provider.equals("Wearable") || provider.equals("geoa") || session.j()) {
            this.lastGpsTime = this.clock.e();
            float limit = this.lastAccurate ? baseLimit(this.config) : scaledLimit(this.config);
            boolean hasGoodAccuracy = session.hasAccuracy() && session.getAccuracy() <= limit;
            hasGoodAccuracy = hasGoodAccuracy || provider.equals("geoa");
            boolean accurate = hasGoodAccuracy;
            // A fix without good accuracy is dropped only while the previous fix was accurate, and
            // lastAccurate then stays true. Otherwise the fix passes, rebuilt with the flag false.
            if (!hasGoodAccuracy && this.lastAccurate) {
                return null;
            }
            this.lastAccurate = accurate;
            com.google.android.libraries.navigation.internal.gd.f.c builder = new com.google.android.libraries.navigation.internal.gd.f.c()
                    .a((Location) session).d().a(this.lastAccurate);
            builder.u = true;
            session = builder.e();
        }
        // Recorded only after every drop, so a Car-GPS fix refused earlier does not renew its 5000
        // window.
        if (provider.equals("Car-GPS")) {
            this.lastCarGpsTime = this.clock.e();
        }
        return session;
    }

    public final LocationProviderConfig.ProviderMode currentSource() {
        LocationProviderConfig.ProviderMode left;
        // Checks run in priority order. Car-GPS within 5000 or Wearable within 60000 gives
        // PASSIVE, GPS under 10000 gives GPS, and anything else gives GPS_AND_NETWORK.
        if (this.lastCarGpsTime != Long.MIN_VALUE && this.clock.e() - this.lastCarGpsTime <= 5000L) {
            left = LocationProviderConfig.ProviderMode.PASSIVE;
        } else if (this.lastWearableTime != Long.MIN_VALUE && this.clock.e() - this.lastWearableTime <= 60000L) {
            left = LocationProviderConfig.ProviderMode.PASSIVE;
        } else if (this.lastGpsTime != Long.MIN_VALUE && this.clock.e() - this.lastGpsTime < 10000L) {
            left = LocationProviderConfig.ProviderMode.GPS;
        } else {
            left = LocationProviderConfig.ProviderMode.GPS_AND_NETWORK;
        }
        return left;
    }

    public final void onCarStateChanged(GuidanceState state) {
        if (!state.isActive()) this.lastCarGpsTime = Long.MIN_VALUE;
    }

    public final void onWearableStateChanged(WearableLocationState state) {
        if (!state.isUsingWearableLocation()) this.lastWearableTime = Long.MIN_VALUE;
    }
}
