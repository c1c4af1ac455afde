/*
 * Supplies the landing screen's self-onboarding presenter and its driver analytics. The presenter
 * receives the landing activity and the feature toggles. The analytics object combines the
 * tracker, a profile snapshot, location, device, network and timestamp sources.
 */
package com.obvaria.driver.ulysses.login.landing;

import dark.CompositeAnalyticsTracker;
import dark.DriverSessionRepository;
import dark.DeviceInfo4;
import dark.DriverAnalytics;
import dark.FeatureToggles;
import dark.LocationCache;
import dark.NetworkChecker;
import dark.SelfOnboardingPresenter;
import dark.Timestamped;

public final class LandingModule {

    /**
     * The landing activity itself is passed as the presenter's first argument, tying the presenter
     * to that activity instance.
     */
    public final SelfOnboardingPresenter provideSelfOnboardingPresenter(LandingActivity landingActivity, FeatureToggles featureToggles) {
        return new SelfOnboardingPresenter(landingActivity, featureToggles);
    }

    public final DriverAnalytics provideDriverAnalytics(CompositeAnalyticsTracker adjustAnalytics,
                                                        DriverSessionRepository bookingRepository,
                                                        LocationCache locationCache,
                                                        DeviceInfo4 deviceInfo,
                                                        NetworkChecker networkChecker,
                                                        Timestamped debugFlagRegistry) {
        // bookingRepository.getCachedProfile() is called once, at provision time. DriverAnalytics keeps that
        // result, not the repository, so later changes behind the repository are not seen.
        return new DriverAnalytics(
                adjustAnalytics,
                bookingRepository.getCachedProfile(),
                locationCache,
                deviceInfo,
                networkChecker,
                debugFlagRegistry);

    }
}
