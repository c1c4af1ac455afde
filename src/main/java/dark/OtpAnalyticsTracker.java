/*
 * Records analytics events for the OTP login screens. Each track... method builds an attribute
 * map, often holding GPS state and the device id, wraps it in an AnalyticsEvent and hands it to
 * AnalyticsTracker.DefaultImpls.track with this tracker. The track override tags every event with
 * ulyssesEnabled and adds values for the requested optional keys from the driver, clock and
 * location cache. It then pushes the event to the composite sink. The device id is worked out once
 * per tracker instance and reused.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.network.deviceid.GetWidevineIdUseCase;

import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class OtpAnalyticsTracker implements AnalyticsTracker {
    private final Context context;
    private final Timestamped clock;
    public static final OtpAnalyticsTracker.Builder factory = new OtpAnalyticsTracker.Builder(null);
    private final CompositeAnalyticsTracker eventSink;
    private final Driver gpsProvider;
    private final NetworkChecker gpsStatus;
    private final LocationCache locationProvider;
    /**
     * Holds the device id. The first getValue runs DeviceIdInitializer and later calls return the
     * cached string; Kotlin's default lazy mode synchronizes that first computation.
     */
    private final Lazy deviceIdProvider$delegate;
    private final FeatureToggles userSession;

    /**
     * Example: trackResendOtp(2, "SMS") sends "Resend OTP" with GPS, DeviceId, RetryAttempt=2 and
     * RetryType="SMS".
     */
    public final void trackResendOtp(int retryCount, String retryType) {
        Map map = MapsKt.mapOf(TuplesKt.to("GPS", Boolean.valueOf(this.gpsStatus.isGpsEnabled())),
                TuplesKt.to("DeviceId", this.getDeviceId()),
                TuplesKt.to("RetryAttempt", Integer.valueOf(retryCount)),
                TuplesKt.to("RetryType", retryType));
        // The trailing 4 and 6 are Kotlin default-argument masks. They mark the event's third
        // argument, and the track call's key list and callback, as taking their defaults.
        AnalyticsTracker.DefaultImpls.track(this, new AnalyticsEvent("Resend OTP", map, null, 4, null), null, null, 6, null);
    }

    public final void trackLoggedInOtherDeviceOtpSubmit() {
        AnalyticsTracker.DefaultImpls.track(this, new AnalyticsEvent("Logged In With Other Device Otp Submit", null, null, 6, null), null, null, 6, null);
    }

    /**
     * Only whether an OTP was entered is recorded, never the code itself. A null or "" otp gives
     * OtpSubmitted=false, and "1234" gives true.
     */
    public final void trackOtpSubmitted(String otp, String mode, String type) {
        Map map = MapsKt.mapOf(TuplesKt.to("GPS", Boolean.valueOf(this.gpsStatus.isGpsEnabled())),
                TuplesKt.to("OtpSubmitted", Boolean.valueOf(otp != null && otp.length() > 0)),
                TuplesKt.to("DeviceId", this.getDeviceId()),
                TuplesKt.to("Source", mode),
                TuplesKt.to("Type", type));
        AnalyticsTracker.DefaultImpls.track(this, new AnalyticsEvent("OTP Submitted", map, null, 4, null), null, null, 6, null);
    }

    /**
     * RetryType is fixed to "NONE" because this event has no retry choice to report.
     */
    public final void trackSubmitOtpRetryExhausted() {
        Map map = MapsKt.mapOf(TuplesKt.to("GPS", Boolean.valueOf(this.gpsStatus.isGpsEnabled())),
                TuplesKt.to("DeviceId", this.getDeviceId()),
                TuplesKt.to("RetryType", "NONE"));
        AnalyticsTracker.DefaultImpls.track(this, new AnalyticsEvent("Submit OTP Retry Exhausted", map, null, 4, null), null, null, 6, null);
    }

    public final void trackOtpAutofilled() {
        AnalyticsTracker.DefaultImpls.track(this, new AnalyticsEvent("Otp Autofilled", null, null, 6, null), null, null, 6, null);
    }

    /**
     * Accepted and dismissed share one event name and differ only in the Action value, so reports
     * can split them by that attribute.
     */
    public final void trackOtherDeviceDialogAccepted() {
        Map map = MapsKt.mapOf(TuplesKt.to("Action", "Accepted"),
                TuplesKt.to("source", "GO_ID"));
        AnalyticsTracker.DefaultImpls.track(this, new AnalyticsEvent("Logged In With Other Device Dialog Action", map, null, 4, null), null, null, 6, null);
    }

    public final void trackOtherDeviceDialogDismissed() {
        Map map = MapsKt.mapOf(TuplesKt.to("Action", "Dismissed"),
                TuplesKt.to("source", "GO_ID"));
        AnalyticsTracker.DefaultImpls.track(this, new AnalyticsEvent("Logged In With Other Device Dialog Action", map, null, 4, null), null, null, 6, null);
    }

    public final void trackContactCustomerService() {
        Map map = MapsKt.mapOf(TuplesKt.to("GPS", Boolean.valueOf(this.gpsStatus.isGpsEnabled())),
                TuplesKt.to("DeviceId", this.getDeviceId()),
                TuplesKt.to("ScreenName", "OTP Submit Screen"));
        AnalyticsTracker.DefaultImpls.track(this, new AnalyticsEvent("Contacted Customer Service", map, null, 4, null), null, null, 6, null);
    }

    /**
     * Service Type is sent with a null value. mapOf keeps the key, so the attribute is present but
     * empty.
     */
    public final void trackNeedHelpSelected() {
        Map map = MapsKt.mapOf(TuplesKt.to("Source", "Login"),
                TuplesKt.to("Service Type", null));
        AnalyticsTracker.DefaultImpls.track(this, new AnalyticsEvent("Need Help Selected", map, null, 4, null), null, null, 6, null);
    }

    @Override
    public void track(AnalyticsEvent event, List<? extends EventKey> optionalKeys, AnalyticsCallback callback) {
        // Added before the optional keys, so every event carries this flag. getAttributes() must
        // return a mutable map.
        event.getAttributes().put("ulyssesEnabled", true);
        // Iterating a null optionalKeys list would throw a NullPointerException, so callers must
        // pass a list, even an empty one.
        for (EventKey key : optionalKeys) {
            switch (key) {
                case DRIVER_ID:
                    // The key's toString() is used as the attribute name for every optional key.
                    event.putAttribute(key.toString(), this.gpsProvider.getId());
                    continue;
                case TIMESTAMP:
                    event.putAttribute(key.toString(), Long.valueOf(this.clock.getTimestamp()));
                    continue;
                case CURRENT_LATITUDE: {
                    String name = key.toString();
                    LastLocationFix location = this.locationProvider.getCurrentLocation();
                    // Without a location fix the attribute is still added, as 0.0, rather than
                    // being left out.
                    event.putAttribute(name, location != null ? Double.valueOf(location.getLatitude()) : Double.valueOf(0.0));
                    continue;
                }
                case CURRENT_LONGITUDE: {
                    String name = key.toString();
                    LastLocationFix location = this.locationProvider.getCurrentLocation();
                    // getCurrentLocation is called again here, so latitude and longitude can come
                    // from different fixes if the cache changes between the two calls.
                    event.putAttribute(name, location != null ? Double.valueOf(location.getLongitude()) : Double.valueOf(0.0));
                    continue;
                }
                // Any other key adds no attribute.
                default:
                    continue;
            }
        }

        // Pushed only after all attributes are in place, so the sink and callback see the complete
        // event.
        this.eventSink.pushEventTo(event, callback);
    }

    /**
     * Triggers the lazy computation on first use. This happens on the first event that includes
     * DeviceId, not when the tracker is built.
     */
    private final String getDeviceId() {
        return (String) this.deviceIdProvider$delegate.getValue();
    }

    public OtpAnalyticsTracker(Context context, FeatureToggles session, CompositeAnalyticsTracker eventSink, LocationCache locationProvider, Driver gpsProvider, Timestamped clock, NetworkChecker gpsStatus) {
        this.context = context;
        this.userSession = session;
        this.eventSink = eventSink;
        this.locationProvider = locationProvider;
        this.gpsProvider = gpsProvider;
        this.clock = clock;
        this.gpsStatus = gpsStatus;

        // Resolves the device id lazily on first use.
        final class DeviceIdInitializer extends Lambda implements Function0 {
            DeviceIdInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return createDeviceId();
            }

            /**
             * This builds a new PreferredDeviceIdProvider and GetWidevineIdUseCase on each call, but the
             * lazy delegate calls it only once.
             */
            public final String createDeviceId() {
                return (new PreferredDeviceIdProvider(
                    new GetWidevineIdUseCase(),
                    new DeviceIdProvider(context),
                    userSession)).getDeviceId();
            }
        }
        // The constructor only wraps the initializer, so building a tracker never computes the
        // device id.
        this.deviceIdProvider$delegate = LazyKt.lazy(new DeviceIdInitializer());
    }

    /**
     * Pairs each read mode with the display string returned by getValue: "Autoread" or "Manual".
     */
    public enum ReadMode {
        AUTOREAD("Autoread"),
        MANUAL("Manual");

        private final String value;

        public final String getValue() {
            return this.value;
        }

        private ReadMode(String value) {
            this.value = value;
        }
    }

    /**
     * Has no state or methods. The marker constructor only delegates to the private one.
     */
    public static final class Builder {
        private Builder() {
        }

        public Builder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
