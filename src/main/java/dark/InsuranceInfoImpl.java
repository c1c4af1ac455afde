/*
 * Implements InsuranceInfo by reading each value on demand from the injected sources: settings
 * read through conversationViewModel, the session store, driver profile prefs, GoID preferences,
 * device info and the FCM token manager. Nothing is cached, so each call reflects the source's
 * current state. Several getters return fixed constants instead.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides insurance usecase with required information
 */
public final class InsuranceInfoImpl implements InsuranceInfo {
    private final ConversationViewModel conversationViewModel;
    private final GoIdPreferences goIdPreferences;
    private final DeviceInfo4 deviceInfo;
    private final FcmTokenManager fcmTokenManager;
    private final DriverProfilePrefs driverProfileService;
    private final SessionStore sessionStore;

    public InsuranceInfoImpl(ConversationViewModel conversationViewModel, GoIdPreferences goIdPreferences, DeviceInfo4 deviceInfo, FcmTokenManager fcmTokenManager, DriverProfilePrefs driverProfileService, SessionStore sessionStore) {
        this.conversationViewModel = conversationViewModel;
        this.goIdPreferences = goIdPreferences;
        this.deviceInfo = deviceInfo;
        this.fcmTokenManager = fcmTokenManager;
        this.driverProfileService = driverProfileService;
        this.sessionStore = sessionStore;
    }

    @Override
    public String getInsuranceUrlValue() {
        // Reads the "insurance_url" setting; the trailing null, 2, null follow Kotlin's
        // default-argument bridge, where mask 2 makes readString use its own default for the
        // default-value parameter.
        return SettingsReader.DefaultImpls.readString(this.conversationViewModel,"insurance_url",null,2,null);
    }

    @Override
    public String getDriverNameValue() {
        // Returns the session's access token, not a name.
        return sessionStore.getAccessToken();
    }

    @Override
    public String getDriverIdValue() {
        String str = this.driverProfileService.getDriverId();
        // Throws NullPointerException rather than returning a null driver id from the prefs.
        Intrinsics.checkNotNullExpressionValue((Object) str, "driverProfileService.driverId");
        return str;
    }

    @Override
    public String getEmptyValueA() {
        return "";
    }

    @Override
    public boolean isDrmEnabledValue() {
        // Mirrors whether GoID is switched on in preferences.
        return goIdPreferences.isGoIdOn();
    }

    @Override
    public String getEmptyValueB() {
        return "";
    }

    @Override
    public String getDeviceIdValue() {
        return deviceInfo.getAndroidId();
    }

    @Override
    public String getAppVersionValue() {
        // Fixed string; it does not track the installed package version.
        return "4.26.0";
    }

    @Override
    public String getDeviceModelValue() {
        // Returns the FCM token, not a device model.
        return fcmTokenManager.getFcmToken();
    }

    @Override
    public String getPlatformNameValue() {
        return "Android";
    }

    @Override
    public String getInsuranceNameValue() {
        // Same default-argument bridge as the URL, here for the "insurance_name" setting.
        return SettingsReader.DefaultImpls.readString(this.conversationViewModel,"insurance_name",null,2,null);
    }

    @Override
    public String getAppTypeValue() {
        return "driver";
    }

}
