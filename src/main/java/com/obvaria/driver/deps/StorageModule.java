/*
 * Opens the app's SharedPreferences files and wraps them in typed stores. Most stores share the
 * single file from provideSharedPreferences, so their keys live in one namespace; only
 * DirectionStore opens a separate file. Both files use mode 0, which is Context.MODE_PRIVATE.
 */
package com.obvaria.driver.deps;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dark.AgreementStore;
import dark.AuthFlowStore;
import dark.ClockOffsetStore;
import dark.DirectionStore;
import dark.DriverPreferencesService;
import dark.FcmTokenStore;
import dark.HeatmapPreferences;
import dark.LegacyTokenStore;
import dark.PerformanceStorage;
import dark.SessionStore;
import dark.SkipPhoneUpdatePrefs;
import dagger.Provides;

public class StorageModule {
    @Provides
    public SharedPreferences provideSharedPreferences(Context context) {
        // Android's getSharedPreferences returns the same instance for a given name within a
        // process. Every store built from this binding therefore reads and writes the same data,
        // even though the method is unscoped.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.obvaria.driver.preferences", 0);
        return sharedPreferences;
    }

    @Provides
    public DirectionStore provideDirectionStore(Context context, Gson gson, Object legacy) {
        // Direction data lives in its own file, so clearing the main preferences leaves it intact.
        // gson and legacy are handed on to DirectionStore unchanged.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.obvaria.driver.MAPS_DIRECTION_PATH", 0);
        DirectionStore directionStore = new DirectionStore(sharedPreferences, gson, legacy);
        return directionStore;
    }

    @Provides
    public DriverPreferencesService provideDriverPreferences(SharedPreferences sharedPreferences) {
        return new DriverPreferencesService(sharedPreferences);
    }

    @Provides
    public LegacyTokenStore provideLegacyTokenStore(SessionStore sessionPersistence, SharedPreferences preferences) {
        // The token store combines the SessionStore with the shared preferences file.
        return new LegacyTokenStore(sessionPersistence, preferences);
    }

    @Provides
    public ClockOffsetStore provideClockOffsetStore(SharedPreferences preferences) {
        return new ClockOffsetStore(preferences);
    }

    @Provides
    public AuthFlowStore provideAuthFlowStore(SharedPreferences preferences) {
        return new AuthFlowStore(preferences);
    }

    @Provides
    public FcmTokenStore provideFcmTokenStore(SharedPreferences legacyPrefs, AgreementStore agreementStore) {
        // legacyPrefs is the same SharedPreferences binding as elsewhere here. AgreementStore is
        // the only dependency taken from outside this module.
        return new FcmTokenStore(legacyPrefs, agreementStore);
    }

    @Provides
    public HeatmapPreferences provideHeatmapPreferences(SharedPreferences preferences) {
        return new HeatmapPreferences(preferences);
    }

    @Provides
    public PerformanceStorage providePerformanceStorage(SharedPreferences preferences) {
        return new PerformanceStorage(preferences);
    }

    @Provides
    public SkipPhoneUpdatePrefs provideSkipPhoneUpdatePrefs(SharedPreferences preferences) {
        return new SkipPhoneUpdatePrefs(preferences);
    }
}
