/*
 * Provides the location stack. The fused location client from Google Play services and a
 * LocationRequestFactory feed a FusedLocationDataSource, which is offered as the MapConfig
 * binding. LocationServiceController takes that MapConfig together with the context and the
 * ConversationViewModel. LocationSourceImpl wraps the controller with feature toggles and the
 * input type provider, and LocationProviderImpl adds driver status and analytics on top. The fused
 * client and LocationCache are marked @Singleton, while the other methods build a new object on
 * every call.
 */
package com.obvaria.driver.ulysses.location.di;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import dark.Clock;
import dark.ConversationViewModel;
import dark.DriverAnalyticsTracker;
import dark.DriverStatusController;
import dark.FeatureToggles;
import dark.FusedLocationDataSource;
import dark.LastKnownLocationStore;
import dark.LocationCache;
import dark.LocationMapper;
import dark.LocationPingListener;
import dark.LocationPinger;
import dark.LocationProvider;
import dark.LocationProviderImpl;
import dark.LocationRequestFactory;
import dark.LocationServiceController;
import dark.LocationSource;
import dark.LocationSourceImpl;
import dark.MapConfig;
import dark.PingRepository;
import dark.InputTypeProvider;
import javax.inject.Singleton;
import kotlin.jvm.internal.Intrinsics;

public final class LocationModule {

    @Singleton
    public final FusedLocationProviderClient provideFusedLocationClient(Context context) {
        FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(context);
        // Throws NullPointerException if the platform call returns null, so the method never hands
        // out a null client.
        Intrinsics.checkNotNullExpressionValue(locationClient, "GoogleLocationServices.g\u2026onProviderClient(context)");
        return locationClient;
    }

    @Singleton
    public final LocationCache provideLocationCache(Context context, LastKnownLocationStore location, LocationMapper locationMapper) {
        // The single cache instance holds the context, the last-known-location store and a
        // LocationMapper.
        return new LocationCache(context, location, locationMapper);
    }

    public final LocationMapper provideLocationMapper(Clock clock, Object obj) {
        return new LocationMapper(clock, obj);
    }

    public final LocationPingListener provideLocationPingListener(PingRepository pingRepository) {
        // Callers that ask for a LocationPingListener receive a LocationPinger over the ping
        // repository.
        return new LocationPinger(pingRepository);
    }

    public final LocationProvider provideLocationProvider(LocationSource locationSource,
                                                          Object obj,
                                                          DriverStatusController driverStatusController,
                                                          DriverAnalyticsTracker driverAnalytics) {
        // The untyped obj argument is passed through to LocationProviderImpl unchanged.
        return new LocationProviderImpl(locationSource, obj, driverStatusController, driverAnalytics);
    }

    public final LocationRequestFactory provideLocationRequestFactory(ConversationViewModel conversationViewModel) {
        return new LocationRequestFactory(conversationViewModel);
    }

    public final LocationServiceController provideLocationServiceController(Context context, ConversationViewModel conversationViewModel, MapConfig mapConfig) {
        return new LocationServiceController(context, conversationViewModel, mapConfig);
    }

    public final LocationSource provideLocationSource(LocationServiceController locationServiceController, FeatureToggles featureToggles, InputTypeProvider eventSubject) {
        return new LocationSourceImpl(locationServiceController, featureToggles, eventSubject);
    }

    public final MapConfig provideFusedLocationDataSource(FusedLocationProviderClient fusedProviderClient,
                                                          LocationRequestFactory locationRequestFactory,
                                                          InputTypeProvider eventSubject) {
        // Although the return type is MapConfig, the returned object is a FusedLocationDataSource,
        // and this is the value provideLocationServiceController receives.
        return new FusedLocationDataSource(fusedProviderClient, locationRequestFactory, eventSubject);
    }
}
