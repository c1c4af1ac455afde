package com.obvaria.driver.ulysses.nationalId.di;

import dark.CompositeAnalyticsTracker;
import dark.LocalizedStrings;
import dark.NetworkFactory;
import dark.Timestamped;
import dark.TripAdviceSnapshot;
import dark.VerifyNationalIdInjector;

/** The app graph's injector of the national-ID challenge screen, over the five values it hands on. */
public final class VerifyNationalIdInjectorModule {

    public final VerifyNationalIdInjector provideInjector(final LocalizedStrings strings, final NetworkFactory network, final CompositeAnalyticsTracker analytics, final TripAdviceSnapshot session, final Timestamped timestamped) {
        return new VerifyNationalIdInjector(new VerifyNationalIdInjector.VerifyNationalIdDependencies() {
            @Override
            public CompositeAnalyticsTracker getAnalytics() {
                return analytics;
            }

            @Override
            public Timestamped getTimestamped() {
                return timestamped;
            }

            @Override
            public LocalizedStrings getStrings() {
                return strings;
            }

            @Override
            public NetworkFactory getNetwork() {
                return network;
            }

            @Override
            public TripAdviceSnapshot getSession() {
                return session;
            }
        });
    }
}
