/*
 * Builds two singleton profile stores. ProfileRepositoryImpl uses a dedicated preference file, the
 * network ProfileApi, a new retry provider and the session store. DriverProfileRepositoryImpl
 * wraps that store together with the crash reporter. Since both are singletons, the wrapper and
 * the store it reads share one lifetime.
 */
package com.obvaria.driver.ulysses.di;

import android.content.Context;

import dark.AppGlobalPreferences;
import dark.CrashReporter;
import dark.DriverProfilePrefs;
import dark.DriverProfileRepository;
import dark.DriverProfileRepositoryImpl;
import dark.DriverProfileRetryProvider;
import dark.NetworkFactory;
import dark.ProfileApi;
import dark.ProfileRepository;
import dark.ProfileRepositoryImpl;
import dark.SessionStore;
import dark.ClientBuilder;
import javax.inject.Singleton;

public final class DriverProfileModule {
    @Singleton
    public final DriverProfileRepository createDriverProfileRepository(ProfileRepository driverProfileStore, CrashReporter logger) {
        return new DriverProfileRepositoryImpl(driverProfileStore, logger);
    }

    @Singleton
    public final ProfileRepository createDriverProfileStore(Context context, DriverProfilePrefs locationConstants, NetworkFactory networkFactory, SessionStore profileHelper) {
        AppGlobalPreferences prefs = new ClientBuilder(context, "com.obvaria.driver.ulysses.driver_profile");
        // The service is returned as an Object and is cast to ProfileApi when it is passed to the
        // constructor.
        Object service = NetworkFactory.createService$default(networkFactory, null, null, ProfileApi.class, 3, null);
        return new ProfileRepositoryImpl(prefs, locationConstants, (ProfileApi) service, new DriverProfileRetryProvider(), profileHelper);
    }
}
