/*
 * Wires the benefits screen's collaborators: an EventTracker built from an OTP analytics tracker
 * and the driver profile repository, a GoOfflineCardHandler built from driver state, status
 * source, profile, feature toggles and that tracker, and a BenefitsApi made by the default
 * factory. The tracker and card handler from the first two methods are parameters of
 * provideBenefits, so they must exist before the BenefitsApi is built. The API's configuration
 * asks ApiUrlProvider for its base URL and HTTP client.
 */
package com.obvaria.driver.ulysses.benefits;

import dark.OtpAnalyticsTracker;
import dark.ApiUrlProvider;
import dark.BenefitsApi;
import dark.CrashReporter;
import dark.DriverProfileRepository;
import dark.DriverState;
import dark.DriverStatusSource;
import dark.EventTracker;
import dark.FeatureToggles;
import dark.GoOfflineCardHandler;
import dark.GoPayWalletPresenter;
import dark.LocaleManager;
import dark.SessionStore;
import dark.ValueStoreFactory;
import dark.WalletState;

import okhttp3.OkHttpClient;

public final class BenefitsModule {

    public final GoOfflineCardHandler provideBenefitsService(DriverState driverStatusStoreBridge, DriverStatusSource driverProvider, DriverProfileRepository goOnline, FeatureToggles featureRepository, EventTracker benefitsTracker) {
        // The constructor takes the tracker fourth and the feature toggles fifth, which is the
        // reverse of this method's parameter order.
        return new GoOfflineCardHandler(driverStatusStoreBridge, driverProvider, goOnline, benefitsTracker, featureRepository);
    }

    public final EventTracker provideBenefitsApi(OtpAnalyticsTracker benefitsTracker, DriverProfileRepository repository) {
        return new EventTracker(benefitsTracker, repository);
    }

    public final BenefitsApi provideBenefits(WalletState walletProvider, ApiUrlProvider apiUrlProvider, EventTracker eventTracker, GoOfflineCardHandler goOnline, FeatureToggles driverSession, CrashReporter walletApi, SessionStore viewState, ValueStoreFactory prefs) {
        // The locale is loaded once, when this method runs, and that single value is handed to the
        // presenter.
        return BenefitsApi.DEFAULT_FACTORY.create(new GoPayWalletPresenter(walletProvider, LocaleManager.INSTANCE.loadLocale(), eventTracker, goOnline, driverSession, walletApi, viewState, prefs), new BenefitsApi.BenefitsConfig() {
            @Override
            public String getBaseUrl() {
                // This calls the provider each time the config is queried, so the URL is read at
                // query time rather than captured when the BenefitsApi is created.
                return apiUrlProvider.getDriverBaseUrl();
            }

            @Override
            public OkHttpClient getHttpClient() {
                // Like the base URL, the client comes from apiUrlProvider on every call; no client
                // is stored in the config.
                return apiUrlProvider.getHttpClient();
            }
        });
    }
}
