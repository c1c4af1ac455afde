package com.obvaria.driver.ulysses.tripAdvice.di;

import dark.ChatComponent;
import dark.FeatureToggles2;
import dark.TripAdviceContext;
import dark.TripAdvicePrefs;
import dark.TripAdvicePresenter;
import dark.TripAdviceBannerView;

/**
 * The trip advice banner of a pickup screen: its presenter, and the view that shows it.
 */
public final class TripAdviceComponentModule {

    public TripAdvicePresenter provideTripAdvice(TripAdvicePrefs prefs, ChatComponent chatComponent, FeatureToggles2 featureToggles, TripAdviceContext tripAdviceContext) {
        return new TripAdvicePresenter(prefs, chatComponent, featureToggles, tripAdviceContext);
    }

    public TripAdviceBannerView providePresenter(TripAdvicePresenter presenter) {
        return new TripAdviceBannerView(presenter);
    }
}
