package com.obvaria.driver.ulysses.hail.otp;

import androidx.fragment.app.Fragment;

import dark.BaseScreenInjector;
import dark.BookingStateRouter;
import dark.DriverAnalyticsTracker;
import dark.HailStateStore;
import dark.ResourceProvider;

/**
 * Injects the hail OTP input screen from the dependencies that the app's hail module hands it. The
 * screen itself is not part of this build, so no fragment is injected yet.
 */
public final class HailInputOtpInjector extends BaseScreenInjector<Fragment, HailInputOtpInjector.Dependencies> {

    public interface Dependencies {
        DriverAnalyticsTracker getAnalytics();

        HailStateStore getHailStateStore();

        ResourceProvider getResourceProvider();

        BookingStateRouter getStateRouter();
    }

    public HailInputOtpInjector(Dependencies dependencies) {
        super(dependencies);
    }
}
