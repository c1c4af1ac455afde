/*
 * Supplies the login objects. It builds a preferences store and an SMS retriever helper, one
 * instance each. It also builds a data source over the GO_ID API from the unauthenticated network
 * factory, plus a session manager assembled from that data source, token and auth-flow stores, the
 * preferences, analytics and localized strings.
 */
package com.obvaria.driver.ulysses.login;

import android.content.Context;

import dark.CompositeAnalyticsTracker;
import dark.AuthFlowStore;
import dark.ClientBuilder;
import dark.DriverProfilePrefs;
import dark.FeatureToggles;
import dark.GoIdApi;
import dark.GoIdPreferences;
import dark.GoIdSessionManager;
import dark.LegacyTokenStore;
import dark.LocalizedStrings;
import dark.LoginDataSource;
import dark.LoginRepository;
import dark.LoginSession;
import dark.NetworkFactory;
import dark.SmsRetrieverHelper;
import javax.inject.Named;
import javax.inject.Singleton;

public final class LoginModule {

    @Singleton
    public final GoIdPreferences provideGoIdPreferences(Context context) {
        // Preferences are stored under the "go_id_preferences" name; @Singleton keeps one
        // instance, so every consumer reads and writes the same store.
        return new GoIdPreferences(new ClientBuilder(context, "go_id_preferences"));
    }

    public final LoginDataSource provideLoginDataSource(@Named("NoAuthNetworkFactory") NetworkFactory networkFactory, FeatureToggles featureToggles) {
        NetworkFactory.Service2 serviceEndpoint = NetworkFactory.Service2.GO_ID;
        // A GoIdApi service is created for the GO_ID endpoint, and LoginRepository wraps it with
        // the feature toggles as the LoginDataSource.
        return new LoginRepository(NetworkFactory.createService$default(networkFactory, serviceEndpoint, null, GoIdApi.class, 2, null), featureToggles);
    }

    // driverProfilePrefs is requested but not passed on to the session manager.
    public final LoginSession provideLoginSession(LoginDataSource loginDataSource,
                                                  LegacyTokenStore legacyTokenStore, DriverProfilePrefs driverProfilePrefs,
                                                  AuthFlowStore authFlowStore, GoIdPreferences goIdPreferences,
                                                  CompositeAnalyticsTracker analyticsTracker, LocalizedStrings localizedStrings) {
        return new GoIdSessionManager(loginDataSource, legacyTokenStore, authFlowStore, goIdPreferences, analyticsTracker, localizedStrings);
    }

    @Singleton
    public final SmsRetrieverHelper provideSmsRetrieverHelper() {
        return new SmsRetrieverHelper();
    }
}
