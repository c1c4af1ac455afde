package com.obvaria.driver.ulysses.dropoff.transport;

import dagger.Module;
import dagger.Provides;
import dark.FareMessageFormatter;
import dark.FeatureToggles;
import dark.MessageFormatter;
import dark.AppResourceProvider;

/**
 * Gives the transport pickup and drop-off screens the formatter of a booking's outstanding balance.
 */
@Module
public final class OutstandingBalanceModule {

    @Provides
    public final MessageFormatter provideOutstandingBalance(FeatureToggles featureToggles, AppResourceProvider resourceProvider) {
        return new FareMessageFormatter(featureToggles, resourceProvider);
    }
}
