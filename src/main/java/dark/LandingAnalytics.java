/*
 * Records the driver's login and landing flow, including FCM token results, phone submission,
 * login, soft sign-in, profile refresh and updates, logout and lock-screen outcomes. Most loggers
 * build an attribute map from the cached driver profile, device and network state, and two lazily
 * computed values: a device id and Play Services info. They send it through track, which stamps
 * ulyssesEnabled, adds EventKey attributes and pushes to the CompositeAnalyticsTracker. Some
 * loggers skip track: profile-type data goes through pushProfile or sendProfileAttribute, and the
 * lock-screen events go through pushEvent, so those events get no flag.
 */
package dark;

import dark.PlayServicesInfoProvider.PlayServicesInfo;

import android.content.Context;

import com.obvaria.driver.network.deviceid.GetWidevineIdUseCase;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * Each log method is self-contained and can be called in any order; the only state kept between
 * calls is what the two lazies cache.
 */
public final class LandingAnalytics implements AnalyticsTracker {
    public static final LandingAnalyticsCompanion companion = new LandingAnalyticsCompanion(null);
    private final Context context;
    private final CompositeAnalyticsTracker eventLogger;
    private final DriverSessionRepository driverProfileProvider;
    private final LocationCache locationProvider;
    private final DeviceInfo4 deviceInfo;
    private final NetworkChecker networkInfo;
    private final FeatureToggles sessionStore;
    private final Timestamped timeProvider;
    private final ConversationViewModel settings;
    private final VehicleTypeHelper driverTypeProvider;
    /**
     * Computed on the first getPlayServicesInfo call and then reused, so later events report the
     * same Play Services snapshot even if it has changed.
     */
    private final Lazy playServicesInfoLazy;
    /**
     * Device id, resolved once on first use through WidevineIdSupplier and then reused by every
     * event that includes DeviceId.
     */
    private final Lazy deviceIdLazy;

    public LandingAnalytics(Context context, CompositeAnalyticsTracker eventLogger, DriverSessionRepository driverProfileProvider, LocationCache locationProvider, DeviceInfo4 deviceInfo, NetworkChecker networkInfo, FeatureToggles sessionStore, Timestamped timeProvider, ConversationViewModel settings, VehicleTypeHelper driverTypeProvider) {
        this.context = context;
        this.eventLogger = eventLogger;
        this.driverProfileProvider = driverProfileProvider;
        this.locationProvider = locationProvider;
        this.deviceInfo = deviceInfo;
        this.networkInfo = networkInfo;
        this.sessionStore = sessionStore;
        this.timeProvider = timeProvider;
        this.settings = settings;
        this.driverTypeProvider = driverTypeProvider;
        this.playServicesInfoLazy = LazyKt.lazy(new PlayServicesInfoSupplier());
        this.deviceIdLazy = LazyKt.lazy(new WidevineIdSupplier());
    }

    /**
     * Sets a profile property and not an event, so track's enrichment does not apply.
     */
    public final void logImeiConsent() {
        this.eventLogger.pushProfile((Map) MapsKt.mapOf(TuplesKt.to("IMEI Consent", true)));
    }

    /**
     * The attribute map is built at call time; the three Play Services reads trigger the lazy
     * computation at most once.
     */
    public final void logFcmTokenSuccess(String phoneNumber, FcmToken fcmToken) {
        String appVersion = this.deviceInfo.getAppVersionName();
        // A null app version is stored as an empty string here.
        Map attributes = MapsKt.mapOf(TuplesKt.to("phoneNumber", phoneNumber), TuplesKt.to("generationTimeInMillis", String.valueOf(fcmToken.getGenerationTimeInMillis())), TuplesKt.to("fcmToken", fcmToken.getToken()), TuplesKt.to("deviceModel", this.deviceInfo.getModel()), TuplesKt.to("deviceManufacturer", this.deviceInfo.getManufacturer()), TuplesKt.to("appVersion", appVersion == null ? "" : appVersion), TuplesKt.to("androidVersion", this.deviceInfo.getSdkVersion()), TuplesKt.to("isNetworkAvailable", this.networkInfo.isConnected()), TuplesKt.to("isConnectedToWifi", this.networkInfo.isWifiConnected()), TuplesKt.to("isConnectedToMobileData", this.networkInfo.isMobileConnected()), TuplesKt.to("isOnFastNetwork", this.networkInfo.isConnectedFast()), TuplesKt.to("networkType", this.networkInfo.getConnectionName()), TuplesKt.to("carrierName", this.networkInfo.getCarrierName()), TuplesKt.to("playServicesName", getPlayServicesInfo().getServiceName()), TuplesKt.to("playServicesCode", getPlayServicesInfo().getServiceCode()), TuplesKt.to("playServicesConnectionResult", getPlayServicesInfo().getConnectionStatusMessage()));
        // The masks 4 and 6 leave the event's third argument and track's key list and callback at
        // the interface defaults.
        AnalyticsTracker.DefaultImpls.track(this, new AnalyticsEvent("Fcm Token Generation Successful", attributes, null, 4, null), null, null, 6, null);
    }

    public final void logFcmTokenFailure(String phoneNumber, String message) {
        // Same device and network fields as the success case, plus the failure message; the app
        // version is passed without a null substitute.
        Map attributes = MapsKt.mapOf(TuplesKt.to("phoneNumber", phoneNumber), TuplesKt.to("message", message), TuplesKt.to("deviceModel", this.deviceInfo.getModel()), TuplesKt.to("deviceManufacturer", this.deviceInfo.getManufacturer()), TuplesKt.to("appVersion", this.deviceInfo.getAppVersionName()), TuplesKt.to("androidVersion", Integer.valueOf(this.deviceInfo.getSdkVersion())), TuplesKt.to("isNetworkAvailable", Boolean.valueOf(this.networkInfo.isConnected())), TuplesKt.to("isConnectedToWifi", Boolean.valueOf(this.networkInfo.isWifiConnected())), TuplesKt.to("isConnectedToMobileData", Boolean.valueOf(this.networkInfo.isMobileConnected())), TuplesKt.to("isOnFastNetwork", Boolean.valueOf(this.networkInfo.isConnectedFast())), TuplesKt.to("networkType", this.networkInfo.getConnectionName()), TuplesKt.to("carrierName", this.networkInfo.getCarrierName()), TuplesKt.to("playServicesName", getPlayServicesInfo().getServiceName()), TuplesKt.to("playServicesCode", getPlayServicesInfo().getServiceCode()), TuplesKt.to("playServicesConnectionResult", getPlayServicesInfo().getConnectionStatusMessage()));
        AnalyticsTracker.DefaultImpls.track(this, new AnalyticsEvent("Fcm Token Generation Failure", attributes, null, 4, null), null, null, 6, null);
    }

    public final void logPhoneNumberSubmitted(String phoneNumber) {
        // GPS here comes from deviceInfo.isLocationEnabled, and getDeviceId may trigger the
        // one-time device id lookup.
        Map attributes = MapsKt.mapOf(TuplesKt.to("GPS", Boolean.valueOf(this.deviceInfo.isLocationEnabled())), TuplesKt.to("PhoneNumberSubmitted", phoneNumber), TuplesKt.to("DeviceId", getDeviceId()), TuplesKt.to("Source", "Otp Login"));
        AnalyticsTracker.DefaultImpls.track(this, new AnalyticsEvent("Phone Number Submitted", attributes, null, 4, null), null, null, 6, null);
    }

    public final void logNeedHelpSelected() {
        Map attributes = MapsKt.mapOf(TuplesKt.to("Source", "Login"));
        AnalyticsTracker.DefaultImpls.track(this, new AnalyticsEvent("Need Help Selected", attributes, null, 4, null), null, null, 6, null);
    }

    /**
     * The raw result string is used as the only attribute value.
     */
    public final void logPlayServicesResult(String result) {
        Map attributes = MapsKt.mapOf(TuplesKt.to("Play Services Connection Result", result));
        AnalyticsTracker.DefaultImpls.track(this, new AnalyticsEvent("Play Services Connection Result", attributes, null, 4, null), null, null, 6, null);
    }

    public final void logLoginSuccess() {
        // Reads the cached profile; the country code is written through the enum constant's
        // name().
        Driver profile = this.driverProfileProvider.getCachedProfile();
        // The show_heatmap setting is read with the reader's own default fallback, because mask 2
        // marks the passed false as a placeholder; GPS comes from networkInfo.isGpsEnabled.
        Map attributes = MapsKt.mapOf(TuplesKt.to("VehicleType", profile.getVehicleType()), TuplesKt.to("GPS", Boolean.valueOf(this.networkInfo.isGpsEnabled())), TuplesKt.to("DriverID", profile.getId()), TuplesKt.to("DriverName", profile.getName()), TuplesKt.to("DriverEmail", profile.getEmail()), TuplesKt.to("DriverPhone", profile.getPhone()), TuplesKt.to("DriverCountryCode", profile.getCountry().getCountryCode().name()), TuplesKt.to("LegacyTipe", this.driverTypeProvider.getLegacyVehicleType().toName()), TuplesKt.to("DeviceId", getDeviceId()), TuplesKt.to("IsHeatMapEnabled", SettingsReader.DefaultImpls.readBoolean(this.settings, "show_heatmap", false, 2, null)), TuplesKt.to("LoginType", "OTP Login"), TuplesKt.to("GO-ID", true), TuplesKt.to("PLAY_SERVICE_VERSION_CODE", getPlayServicesInfo().getServiceCode()), TuplesKt.to("PLAY_SERVICE_VERSION_NAME", getPlayServicesInfo().getServiceName()));
        AnalyticsTracker.DefaultImpls.track(this, new AnalyticsEvent("Login Successful", attributes, null, 4, null), null, null, 6, null);
    }

    public final void logProfileUpdate() {
        // Name and Phone are duplicated under the Driver-prefixed keys, so both spellings appear
        // in the profile.
        Driver profile = this.driverProfileProvider.getCachedProfile();
        Map attributes = MapsKt.mapOf(TuplesKt.to("Name", profile.getName()), TuplesKt.to("Phone", profile.getPhone()), TuplesKt.to("DriverName", profile.getName()), TuplesKt.to("DriverId", profile.getId()), TuplesKt.to("DriverEmail", profile.getEmail()), TuplesKt.to("DriverPhone", profile.getPhone()), TuplesKt.to("DriverCountryCode", profile.getCountry().getCountryCode().name()), TuplesKt.to("LegacyTipe", this.driverTypeProvider.getLegacyVehicleType().toName()), TuplesKt.to("VehicleType", profile.getVehicleType()), TuplesKt.to("GO-ID", true), TuplesKt.to("PLAY_SERVICE_VERSION_CODE", getPlayServicesInfo().getServiceCode()), TuplesKt.to("PLAY_SERVICE_VERSION_NAME", getPlayServicesInfo().getServiceName()));
        // Profile update, not an event, so there is no ulyssesEnabled flag or EventKey attributes.
        this.eventLogger.pushProfile(attributes);
    }

    public final void logDriverProfileSyncFailed() {
        // Mask 6 leaves both the attributes and the third constructor argument at their defaults,
        // so the event is only a name before track adds the flag.
        AnalyticsTracker.DefaultImpls.track(this, new AnalyticsEvent("Driver Profile Sync Failed", null, null, 6, null), null, null, 6, null);
    }

    public final void logOtherDeviceLoginSuccess() {
        Map attributes = MapsKt.mapOf(TuplesKt.to("Source", "GO_ID"));
        AnalyticsTracker.DefaultImpls.track(this, new AnalyticsEvent("Logged In With Other Device Successful", attributes, null, 4, null), null, null, 6, null);
    }

    public final void logLogout() {
        Driver profile = this.driverProfileProvider.getCachedProfile();
        // InternetConnectionType carries the connectivity boolean, not a connection name;
        // LogoutType is always "Hard Logout".
        Map attributes = MapsKt.mapOf(TuplesKt.to("VehicleType", profile.getVehicleType()), TuplesKt.to("GPS", Boolean.valueOf(this.deviceInfo.isLocationEnabled())), TuplesKt.to("DriverName", profile.getName()), TuplesKt.to("DriverEmail", profile.getEmail()), TuplesKt.to("DriverPhone", profile.getPhone()), TuplesKt.to("DeviceId", getDeviceId()), TuplesKt.to("InternetConnectionType", Boolean.valueOf(this.networkInfo.isConnected())), TuplesKt.to("LogoutType", "Hard Logout"));
        AnalyticsTracker.DefaultImpls.track(this, new AnalyticsEvent("Logout", attributes, null, 4, null), null, null, 6, null);
    }

    public final void logSoftSignInSuccess() {
        Driver profile = this.driverProfileProvider.getCachedProfile();
        // Shares the "Login Successful" event name with logLoginSuccess and differs by LoginType
        // "Soft SignIn"; it omits the country code and legacy vehicle type.
        Map attributes = MapsKt.mapOf(TuplesKt.to("VehicleType", profile.getVehicleType()), TuplesKt.to("GPS", Boolean.valueOf(this.networkInfo.isGpsEnabled())), TuplesKt.to("DriverID", profile.getId()), TuplesKt.to("DriverName", profile.getName()), TuplesKt.to("DriverEmail", profile.getEmail()), TuplesKt.to("DriverPhone", profile.getPhone()), TuplesKt.to("DeviceId", getDeviceId()), TuplesKt.to("IsHeatMapEnabled", SettingsReader.DefaultImpls.readBoolean(this.settings, "show_heatmap", false, 2, null)), TuplesKt.to("LoginType", "Soft SignIn"), TuplesKt.to("GO-ID", true), TuplesKt.to("PLAY_SERVICE_VERSION_CODE", getPlayServicesInfo().getServiceCode()), TuplesKt.to("PLAY_SERVICE_VERSION_NAME", getPlayServicesInfo().getServiceName()));
        AnalyticsTracker.DefaultImpls.track(this, new AnalyticsEvent("Login Successful", attributes, null, 4, null), null, null, 6, null);
    }

    /**
     * Tagged with Source "SoftSignIn", which also marks logProfileRefreshSuccess.
     */
    public final void logProfileRefreshFailed() {
        Map attributes = MapsKt.mapOf(TuplesKt.to("Source", "SoftSignIn"));
        AnalyticsTracker.DefaultImpls.track(this, new AnalyticsEvent("Profile Refresh Failed", attributes, null, 4, null), null, null, 6, null);
    }

    public final void logProfileRefreshSuccess() {
        Driver profile = this.driverProfileProvider.getCachedProfile();
        Map attributes = MapsKt.mapOf(TuplesKt.to("Source", "SoftSignIn"), TuplesKt.to("VehicleType", profile.getVehicleType()), TuplesKt.to("DriverName", profile.getName()), TuplesKt.to("DriverPhone", profile.getPhone()), TuplesKt.to("DriverEmail", profile.getEmail()));
        // The event is constructed here and pushed through track.
        AnalyticsTracker.DefaultImpls.track(this, new AnalyticsEvent("Profile Refresh Successful", attributes, null, 4, null), null, null, 6, null);
    }

    public final void logDriverIdentity() {
        Driver profile = this.driverProfileProvider.getCachedProfile();
        // Sends id, email and the repository's FCM token as profile identity; mask 8 leaves the
        // fourth argument at its default.
        CompositeAnalyticsTracker.sendProfileAttribute$default(this.eventLogger, profile.getId(), profile.getEmail(), this.driverProfileProvider.getFcmToken(), null, 8, null);
    }

    /**
     * Same enrichment as the driver-side tracker, except DRIVER_ID reads the profile fresh from
     * the repository on each call.
     */
    @Override
    public void track(AnalyticsEvent event, List<? extends EventKey> eventKeys, AnalyticsCallback callback) {
        AnalyticsEvent target;
        AnalyticsEvent current = event;
        // Writes into the event's own map, so maps passed by the log methods must accept puts; the
        // flag is set before any key is handled.
        event.getAttributes().put("ulyssesEnabled", true);
        Iterator<? extends EventKey> it = eventKeys.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            // target equals current at each check; when keys run out, target is the event to push,
            // and an empty list sends only the flag.
            target = current;
            if (!hasNext) {
                break;
            }
            EventKey key = it.next();
            switch (key) {
                case TIMESTAMP:
                    target.putAttribute(key.toString(), Long.valueOf(this.timeProvider.getTimestamp()));
                    current = target;
                    break;
                case CURRENT_LATITUDE:
                    String key2 = key.toString();
                    LastLocationFix location = this.locationProvider.getCurrentLocation();
                    // No cached fix stores the boxed Integer 0; a fix stores the Double latitude.
                    target.putAttribute(key2, location != null ? (Object) Double.valueOf(location.getLatitude()) : Integer.valueOf(0));
                    current = target;
                    break;
                case CURRENT_LONGITUDE:
                    String key3 = key.toString();
                    LastLocationFix location2 = this.locationProvider.getCurrentLocation();
                    // Longitude falls back to the Double 0.0, so it is always a Double.
                    target.putAttribute(key3, Double.valueOf(location2 != null ? location2.getLongitude() : 0.0d));
                    current = target;
                    break;
                case DRIVER_ID:
                    // getCachedProfile is called only when DRIVER_ID is requested.
                    target.putAttribute(key.toString(), this.driverProfileProvider.getCachedProfile().getId());
                    current = target;
                    break;
                default:
                    // Keys without a case add no attribute.
                    current = target;
                    break;
            }
        }
        // The caller's callback goes to the tracker unchanged.
        this.eventLogger.pushEventTo(target, callback);
    }

    public final void logLockScreenDisplayed(LockScreenState.Available state) {
        // Uses the state's name under "country" and its formatted date under "targetDate"; this
        // goes straight to pushEvent, bypassing track.
        CompositeAnalyticsTracker.pushEvent$default(this.eventLogger, new AnalyticsEvent("Lock Screen Displayed", MapsKt.mapOf(TuplesKt.to("country", state.getName()), TuplesKt.to("targetDate", state.getFormattedDate()), TuplesKt.to("deviceId", getDeviceId()), TuplesKt.to("phoneNumber", state.getPhoneNumber())), null, 4, null), null, 2, null);
    }

    public final void logLockScreenError(String countryCode, String phoneNumber, LockScreenState state) {
        // Only Invalid and Unavailable states are logged, with reason set to the state's toString;
        // any other state sends nothing.
        if ((state instanceof LockScreenState.Invalid) || (state instanceof LockScreenState.Unavailable)) {
            CompositeAnalyticsTracker.pushEvent$default(this.eventLogger, new AnalyticsEvent("Lock Screen Error", MapsKt.mapOf(TuplesKt.to("countryCode", countryCode), TuplesKt.to("deviceId", getDeviceId()), TuplesKt.to("phoneNumber", phoneNumber), TuplesKt.to("reason", state.toString())), null, 4, null), null, 2, null);
        }
    }

    private final String getDeviceId() {
        // The first call runs WidevineIdSupplier; every later call returns the cached string.
        return (String)this.deviceIdLazy.getValue();
    }

    private final PlayServicesInfo getPlayServicesInfo() {
        // The first call builds the info from context; later calls reuse that result.
        return (PlayServicesInfo)this.playServicesInfoLazy.getValue();
    }

    public static final class LandingAnalyticsCompanion {
        private LandingAnalyticsCompanion() {
        }

        /**
         * Marker overload that ignores its argument and delegates to the private constructor.
         */
        public LandingAnalyticsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Zero-argument function that backs playServicesInfoLazy; it is called at most once by the
     * lazy.
     */
    final class PlayServicesInfoSupplier extends Lambda implements Function0 {
        @Override
        public final PlayServicesInfo invoke() {
            // A new provider is built from the analytics context on each invocation, with 19
            // passed unchanged to getPlayServicesInfo.
            return new PlayServicesInfoProvider(LandingAnalytics.this.context).getPlayServicesInfo(19);
        }

        PlayServicesInfoSupplier() {
            super(0);
        }
    }

    /**
     * Supplies the device-ID lazy. The Widevine use case, the Context-based provider and the
     * session store are combined by PreferredDeviceIdProvider.
     */
    final class WidevineIdSupplier extends Lambda implements Function0 {
        /**
         * Runs only through deviceIdLazy, so the combined lookup happens once and the lazy caches
         * its string for every later event.
         */
        @Override
        public String invoke() {
            return new PreferredDeviceIdProvider(new GetWidevineIdUseCase(), new DeviceIdProvider(LandingAnalytics.this.context), LandingAnalytics.this.sessionStore).getDeviceId();
        }

        WidevineIdSupplier() {
            super(0);
        }
    }
}
