/*
 * Wires the FCM token flow. provideFcmService builds an FcmRepository from a DriverService made by
 * the unqualified, authenticated NetworkFactory, and provideFcmRepository wraps that repository
 * into an FcmTokenManager.
 */
package com.obvaria.driver.deps;

import com.google.firebase.iid.FirebaseInstanceId;

import dark.CompositeAnalyticsTracker;
import dark.DriverSessionRepository;
import dark.Clock;
import dark.CleverTapTracker;
import dark.DriverService;
import dark.FcmRepository;
import dark.FcmRepositoryImpl;
import dark.FcmTokenJobScheduler;
import dark.FcmTokenManager;
import dark.FcmTokenManagerImpl;
import dark.FcmTokenStore;
import dark.NetworkFactory;

public final class FcmModule {
    public final FcmTokenManager provideFcmRepository(CleverTapTracker cleverTapTracker, DriverSessionRepository bookingRepository, FcmTokenJobScheduler fcmTokenJobScheduler, CompositeAnalyticsTracker analyticsTracker, FcmRepository fcmService) {
        return new FcmTokenManagerImpl(cleverTapTracker, bookingRepository, fcmTokenJobScheduler, analyticsTracker, fcmService);
    }

    public final FcmRepository provideFcmService(NetworkFactory networkFactory, FcmTokenStore fcmTokenStorage, Clock clock) {
        DriverService driverService = NetworkFactory.createService$default(networkFactory, null, null, DriverService.class, 3, null);
        // getInstance() relies on the default FirebaseApp and throws IllegalStateException if that
        // app is not initialized when this provider runs.
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        return new FcmRepositoryImpl(driverService, fcmTokenStorage, clock, instanceId);
    }
}
