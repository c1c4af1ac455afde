/*
 * Builds the PubNub connection settings, a client over them, and a singleton channel manager that
 * uses such a client. The config takes its user id from the current driver, its base URL from
 * LocalizedStrings and this module's fixed channel prefix.
 */
package com.obvaria.driver.ulysses.di;

import com.google.gson.Gson;

import dark.CrashReporter;
import dark.DriverSessionRepository;
import dark.DriverAnalyticsTracker;
import dark.DriverProfileRepository;
import dark.FeatureToggles;
import dark.JobMessageFactory;
import dark.LocalizedStrings;
import dark.PubNubClient;
import dark.PubNubConnection;
import dark.PubnubChannelManager;
import dark.PushNotificationRouter;
import javax.inject.Singleton;

public final class PubNubModule {
    private final String channelPrefix = "";

    public final PubNubClient createPubNubConfigurator(PubNubConnection pubnubConfig) {
        return new PubNubClient(pubnubConfig);
    }

    public final PubNubConnection createPubNubConfig(DriverProfileRepository bookingRepository, LocalizedStrings environmentStore) {
        PubNubConnection config = new PubNubConnection();
        // getDriver() must return a driver here, or this call throws NullPointerException. The id
        // is read once, when the config is created.
        config.setUserId(bookingRepository.getDriver().getId());
        config.setBaseUrl(environmentStore.getPubNubUrl());
        config.setChannelPrefix(channelPrefix);
        return config;
    }

    @Singleton
    public final PubnubChannelManager createPubNubClient(DriverSessionRepository bookingRepository, JobMessageFactory bookingListener, PushNotificationRouter pushNotificationHelper, DriverAnalyticsTracker analyticsHelper, CrashReporter logger, FeatureToggles analyticsWatcher, PubNubClient pubNub, Gson gson) {
        return new PubnubChannelManager(bookingRepository, bookingListener, pushNotificationHelper, analyticsHelper, logger, analyticsWatcher, pubNub, gson);
    }
}
