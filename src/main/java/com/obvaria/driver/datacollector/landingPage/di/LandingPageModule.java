package com.obvaria.driver.datacollector.landingPage.di;

import dark.AnalyticsReporter;
import dark.DataCollectorContract;
import dark.DataCollectorNetworkRepository;
import dark.FlagReader;
import dark.LandingPageGate;
import dark.LearnMorePresenter;
import dark.LearnMoreView;

/**
 * Provides the gate that tells whether the driver opens the data collector for the first time,
 * and the presenter of the landing page shown on that first visit.
 */
public final class LandingPageModule {

    public final LandingPageGate provideGate(DataCollectorNetworkRepository repository) {
        return new FlagReader(repository);
    }

    public final LearnMorePresenter provideLandingPage(LearnMoreView view,
                                                      DataCollectorContract.DataCollectorDependencies dependencies,
                                                      AnalyticsReporter analytics) {
        return new LearnMorePresenter(view, dependencies, analytics);
    }
}
