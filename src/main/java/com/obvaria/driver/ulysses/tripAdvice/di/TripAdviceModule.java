package com.obvaria.driver.ulysses.tripAdvice.di;

import android.content.Context;
import dark.ClientBuilder;
import dark.FeatureToggles;
import dark.NetworkFactory;
import dark.TripAdviceApi;
import dark.TripAdvicePrefs;
import dark.TripAdviceRepository;
import dark.TripAdviceRepositoryImpl;
import dark.TripAdviceUsecaseImpl;

/**
 * The trip advice shown during a booking: fetched from its API and remembered in its own
 * preferences, and the use case that decides whether to show it.
 */
public final class TripAdviceModule {

    public TripAdviceRepository provideStore(NetworkFactory networkFactory, Context context) {
        TripAdviceApi api = NetworkFactory.createService$default(networkFactory, null, null, TripAdviceApi.class, 3, null);
        return new TripAdviceRepositoryImpl(api, new ClientBuilder(context, "trip_advice_preferences"));
    }

    public TripAdvicePrefs providePrefs(TripAdviceRepository repository, FeatureToggles featureToggles) {
        return new TripAdviceUsecaseImpl(repository, featureToggles);
    }
}
