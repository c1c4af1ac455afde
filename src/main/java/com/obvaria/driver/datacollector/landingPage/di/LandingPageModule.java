package com.obvaria.driver.datacollector.landingPage.di;

import dark.DataCollectorRepository2;
import dark.FlagReader;
import dark.LandingPageGate;

/**
 * Provides the gate that tells whether the driver opens the data collector for the first time.
 */
public final class LandingPageModule {

    public final LandingPageGate provideGate(DataCollectorRepository2 repository) {
        return new FlagReader(repository);
    }
}
