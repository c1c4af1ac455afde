/*
 * Builds driver analytics events and hands them to a CompositeAnalyticsTracker. The two
 * button-click loggers build a fixed event name plus a snapshot of device and network state, then
 * push it straight to the tracker. track, the AnalyticsTracker entry point, first marks the event
 * with a ulyssesEnabled flag. It then adds one attribute per requested EventKey, read from the
 * clock, the location cache or the driver profile, and pushes the event with the caller's
 * callback. Every collaborator is injected once through the constructor and is only read after
 * that.
 */
package dark;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;

public final class DriverAnalytics implements AnalyticsTracker {
    /**
     * Holder with no members, created once when the class loads.
     */
    public static final DriverAnalyticsCompanion companion = new DriverAnalyticsCompanion(null);
    private final CompositeAnalyticsTracker eventLogger;
    /**
     * The driver as given at construction; DRIVER_ID attributes take their id from this object and
     * do not re-read a session.
     */
    private final Driver driverProfile;
    private final LocationCache locationProvider;
    private final DeviceInfo4 deviceInfo;
    private final NetworkChecker networkInfo;
    private final Timestamped timeProvider;

    public DriverAnalytics(CompositeAnalyticsTracker eventLogger, Driver driverProfile, LocationCache locationProvider, DeviceInfo4 deviceInfo, NetworkChecker networkInfo, Timestamped timeProvider) {
        this.eventLogger = eventLogger;
        this.driverProfile = driverProfile;
        this.locationProvider = locationProvider;
        this.deviceInfo = deviceInfo;
        this.networkInfo = networkInfo;
        this.timeProvider = timeProvider;
    }

    /**
     * Sends "Driver Registration Button Clicked", the two parts joined by a single space through
     * the "%s %s" format. The map snapshots model, manufacturer and five network readings at call
     * time. It goes straight to pushEvent, not through track, so the event gets no ulyssesEnabled
     * flag and no EventKey attributes. The masks 4 and 2 leave the event's third argument and
     * pushEvent's second argument at their defaults.
     */
    public final void logDriverRegistrationEvent() {
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        Object[] args = new Object[2];
        args[0] = "Driver Registration";
        args[1] = "Button Clicked";
        String format = String.format("%s %s", Arrays.copyOf(args, args.length));
        CompositeAnalyticsTracker.pushEvent$default(this.eventLogger, new AnalyticsEvent(format, MapsKt.mapOf(TuplesKt.to("deviceModel", this.deviceInfo.getModel()), TuplesKt.to("deviceManufacturer", this.deviceInfo.getManufacturer()), TuplesKt.to("isNetworkAvailable", Boolean.valueOf(this.networkInfo.isConnected())), TuplesKt.to("isConnectedToWifi", Boolean.valueOf(this.networkInfo.isWifiConnected())), TuplesKt.to("isConnectedToMobileData", Boolean.valueOf(this.networkInfo.isMobileConnected())), TuplesKt.to("isOnFastNetwork", Boolean.valueOf(this.networkInfo.isConnectedFast())), TuplesKt.to("networkType", this.networkInfo.getConnectionName())), null, 4, null), null, 2, null);
    }

    /**
     * Same shape as the registration logger, producing "Login Button Clicked" with the same device
     * and network snapshot; it also bypasses track.
     */
    public final void logLoginEvent() {
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        Object[] args = new Object[2];
        args[0] = "Login";
        args[1] = "Button Clicked";
        String format = String.format("%s %s", Arrays.copyOf(args, args.length));
        CompositeAnalyticsTracker.pushEvent$default(this.eventLogger, new AnalyticsEvent(format, MapsKt.mapOf(TuplesKt.to("deviceModel", this.deviceInfo.getModel()), TuplesKt.to("deviceManufacturer", this.deviceInfo.getManufacturer()), TuplesKt.to("isNetworkAvailable", Boolean.valueOf(this.networkInfo.isConnected())), TuplesKt.to("isConnectedToWifi", Boolean.valueOf(this.networkInfo.isWifiConnected())), TuplesKt.to("isConnectedToMobileData", Boolean.valueOf(this.networkInfo.isMobileConnected())), TuplesKt.to("isOnFastNetwork", Boolean.valueOf(this.networkInfo.isConnectedFast())), TuplesKt.to("networkType", this.networkInfo.getConnectionName())), null, 4, null), null, 2, null);
    }

    /**
     * Enriches the event in place and forwards it, so every event that passes through here carries
     * the flag plus the requested keys.
     */
    @Override
    public void track(AnalyticsEvent event, List<? extends EventKey> eventKeys, AnalyticsCallback callback) {
        AnalyticsEvent target;
        AnalyticsEvent current = event;
        // Writes into the caller's attribute map, so that map must accept puts; the flag is set
        // before any key is handled.
        event.getAttributes().put("ulyssesEnabled", true);
        Iterator<? extends EventKey> it = eventKeys.iterator();
        // target always equals current, so once the iterator runs out, target is the enriched
        // event; an empty key list sends the event with only the flag added.
        while (true) {
            boolean hasNext = it.hasNext();
            target = current;
            if (!hasNext) {
                break;
            }
            EventKey key = it.next();
            switch (key) {
                case TIMESTAMP:
                    // The attribute name is the key's toString, for example the TIMESTAMP
                    // constant's string mapped to the provider's long timestamp.
                    target.putAttribute(key.toString(), Long.valueOf(this.timeProvider.getTimestamp()));
                    current = target;
                    break;
                case CURRENT_LATITUDE:
                    String key2 = key.toString();
                    LastLocationFix location = this.locationProvider.getCurrentLocation();
                    // With no cached fix this stores the boxed Integer 0; with a fix it stores the
                    // Double latitude, so the value can have either type.
                    target.putAttribute(key2, location != null ? (Object) Double.valueOf(location.getLatitude()) : Integer.valueOf(0));
                    current = target;
                    break;
                case CURRENT_LONGITUDE:
                    String key3 = key.toString();
                    LastLocationFix location2 = this.locationProvider.getCurrentLocation();
                    // Longitude falls back to the Double 0.0, so this value is always a Double.
                    target.putAttribute(key3, Double.valueOf(location2 != null ? location2.getLongitude() : 0.0d));
                    current = target;
                    break;
                case DRIVER_ID:
                    // The location lookups happen once per key, so a list that holds both
                    // coordinate keys reads the cache twice.
                    target.putAttribute(key.toString(), this.driverProfile.getId());
                    current = target;
                    break;
                default:
                    // Any other EventKey adds nothing and the loop moves on.
                    current = target;
                    break;
            }
        }
        // The callback is passed through unchanged, so completion handling belongs to the tracker.
        this.eventLogger.pushEventTo(target, callback);
    }

    public static final class DriverAnalyticsCompanion {
        private DriverAnalyticsCompanion() {
        }

        /**
         * Overload that takes the Kotlin default-constructor marker, ignores it and delegates to
         * the private constructor.
         */
        public DriverAnalyticsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
