package com.obvaria.driver.ulysses.hail.otp;

import androidx.fragment.app.Fragment;

import dark.BaseScreenInjector;
import dark.BookingStateRouter;
import dark.DaggerHailInputOtpComponent;
import dark.DriverAnalyticsTracker;
import dark.HailInputOtpPresenter;
import dark.HailNotificationView;
import dark.HailStateStore;
import dark.AppResourceProvider;

/**
 * Injects the hail OTP input screen from the dependencies that the app's hail module hands it,
 * through a new DaggerHailInputOtpComponent for each fragment.
 */
public final class HailInputOtpInjector extends BaseScreenInjector<Fragment, HailInputOtpInjector.Dependencies> {

    public interface Dependencies {
        DriverAnalyticsTracker getAnalytics();

        HailStateStore getHailStateStore();

        AppResourceProvider getResourceProvider();

        BookingStateRouter getStateRouter();

        default HailStateStore hailStateStore() {
            return getHailStateStore();
        }

        default DriverAnalyticsTracker driverAnalyticsTracker() {
            return getAnalytics();
        }

        default AppResourceProvider resourceProvider() {
            return getResourceProvider();
        }

        default BookingStateRouter bookingStateRouter() {
            return getStateRouter();
        }
    }

    public interface Component {
        void inject(HailInputOtpFragment fragment);

        interface Builder {
            Builder fragment(HailInputOtpFragment fragment);

            Builder dependencies(Dependencies dependencies);

            Component build();
        }
    }

    public static final class HailOtpScreenModule {
        public final HailInputOtpPresenter providePresenter(HailInputOtpFragment fragment, HailStateStore hailStateStore, DriverAnalyticsTracker analytics, AppResourceProvider resourceProvider) {
            return new HailInputOtpPresenter((HailNotificationView) fragment, hailStateStore, analytics, resourceProvider);
        }
    }

    public HailInputOtpInjector(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(Fragment fragment) {
        DaggerHailInputOtpComponent.builder().fragment((HailInputOtpFragment) fragment).dependencies(getDependencies()).build().inject((HailInputOtpFragment) fragment);
    }
}
