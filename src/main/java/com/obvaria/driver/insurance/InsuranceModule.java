/*
 * Factory methods that build the insurance screen's collaborators from their dependencies. Each
 * call constructs a new instance and keeps nothing, so whether instances are shared depends on how
 * these methods are invoked.
 */
package com.obvaria.driver.insurance;

import dark.CookieManagerWrapper;
import dark.CookieSession;
import dark.ConversationViewModel;
import dark.DeviceInfo4;
import dark.DriverProfilePrefs;
import dark.FcmTokenManager;
import dark.FeatureToggles;
import dark.GoIdPreferences;
import dark.InsuranceInfo;
import dark.InsuranceInfoImpl;
import dark.InsuranceRepository;
import dark.SessionStore;
import dark.UrlConfig;

public final class InsuranceModule {
    /**
     * Returns an InsuranceRepository typed as CookieSession.
     */
    public final CookieSession providePresenter(InsuranceInfo insuranceInfo, FeatureToggles featureToggles, UrlConfig urlConfig) {
        return new InsuranceRepository(insuranceInfo, featureToggles, urlConfig);
    }

    public final InsuranceInfo provideInteractor(ConversationViewModel conversationViewModel, GoIdPreferences goIdPreferences, DeviceInfo4 deviceInfo, FcmTokenManager fcmTokenManager, DriverProfilePrefs driverProfilePrefs, SessionStore sessionStore) {
        return new InsuranceInfoImpl(conversationViewModel, goIdPreferences, deviceInfo, fcmTokenManager, driverProfilePrefs, sessionStore);
    }

    public final CookieManagerWrapper provideRouter() {
        return new CookieManagerWrapper();
    }
}
