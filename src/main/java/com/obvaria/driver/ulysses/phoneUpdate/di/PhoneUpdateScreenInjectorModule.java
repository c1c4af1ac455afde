/*
 * Builds one screen injector for each step of the phone update flow: container, confirmation,
 * number input, OTP input and completion. Each injector wraps an anonymous dependencies object.
 * These objects hold no state of their own: each getter returns the argument captured from its
 * provider method, so every injector reaches the same use case, analytics tracker and resource
 * provider instances it was given. The number input and OTP input screens share the
 * PhoneUpdateDependencies shape built by createDependencies. The confirmation and completion
 * screens use their own Dependencies interfaces.
 */
package com.obvaria.driver.ulysses.phoneUpdate.di;

import com.obvaria.driver.ulysses.phoneUpdate.completion.di.PhoneUpdateCompletionScreenInjector;
import com.obvaria.driver.ulysses.phoneUpdate.confirmation.di.PhoneUpdateConfirmationScreenInjector;
import com.obvaria.driver.ulysses.phoneUpdate.otpInput.di.PhoneUpdateOtpInputScreenInjector;
import com.obvaria.driver.ulysses.phoneUpdate.phoneInput.di.PhoneNumberInputScreenInjector;

import dark.DriverSessionRepository;
import dark.DriverAnalyticsTracker;
import dark.PhoneUpdateDependencies;
import dark.PhoneUpdateUsecase;
import dark.AppResourceProvider;

public final class PhoneUpdateScreenInjectorModule {

    /////////////////////////////////////////////////////////////////////////
    // SCREENS
    /////////////////////////////////////////////////////////////////////////

    public final PhoneUpdateContainerScreenInjector provideContainerScreenInjector() {
        // The container's Dependencies leaves no methods to implement, so an empty anonymous
        // instance is enough.
        return new PhoneUpdateContainerScreenInjector(new PhoneUpdateContainerScreenInjector.Dependencies() {
        });
    }

    /**
     * Confirmation receives only the use case and the analytics tracker, and its getNavigator
     * returns the tracker.
     */
    public final PhoneUpdateConfirmationScreenInjector provideConfirmationScreenInjector(PhoneUpdateUsecase phoneUpdateUsecase,
                                                                                         DriverAnalyticsTracker analytics) {
        return new PhoneUpdateConfirmationScreenInjector(new PhoneUpdateConfirmationScreenInjector.Dependencies() {

            @Override
            public final PhoneUpdateUsecase getPhoneUpdateData() {
                return phoneUpdateUsecase;
            }

            @Override
            public final DriverAnalyticsTracker getNavigator() {
                return analytics;
            }
        });
    }

    public final PhoneNumberInputScreenInjector provideNumberInputScreenInjector(PhoneUpdateUsecase phoneUpdateUsecase,
                                                                                 DriverSessionRepository bookingRepository,
                                                                                 AppResourceProvider resourceProvider,
                                                                                 DriverAnalyticsTracker analytics) {
        // Number input and OTP input take the same four arguments and get the same
        // PhoneUpdateDependencies shape, but each call creates its own wrapper instance.
        return new PhoneNumberInputScreenInjector(createDependencies(phoneUpdateUsecase,
                bookingRepository,
                resourceProvider,
                analytics));
    }

    public final PhoneUpdateOtpInputScreenInjector provideOtpInputScreenInjector(PhoneUpdateUsecase phoneUpdateUsecase,
                                                                                 DriverSessionRepository bookingRepository,
                                                                                 AppResourceProvider resourceProvider,
                                                                                 DriverAnalyticsTracker analytics) {
        return new PhoneUpdateOtpInputScreenInjector(createDependencies(phoneUpdateUsecase,
                bookingRepository,
                resourceProvider,
                analytics));
    }

    public final PhoneUpdateCompletionScreenInjector provideCompletionScreenInjector(PhoneUpdateUsecase phoneUpdateUsecase,
                                                                                     AppResourceProvider resourceProvider,
                                                                                     DriverAnalyticsTracker analytics) {
        // getAppContext returns the analytics tracker and getNavigator returns the resource
        // provider. These match the DriverAnalyticsTracker and AppResourceProvider parameters of
        // the completion screen's presenter factory.
        return new PhoneUpdateCompletionScreenInjector(new PhoneUpdateCompletionScreenInjector.Dependencies() {

            @Override
            public final DriverAnalyticsTracker getAppContext() {
                return analytics;
            }

            @Override
            public final PhoneUpdateUsecase getPhoneUpdateData() {
                return phoneUpdateUsecase;
            }

            @Override
            public final AppResourceProvider getNavigator() {
                return resourceProvider;
            }
        });
    }

    /////////////////////////////////////////////////////////////////////////
    // Private
    /////////////////////////////////////////////////////////////////////////

    private final PhoneUpdateDependencies createDependencies(PhoneUpdateUsecase phoneUpdateUsecase,
                                                             DriverSessionRepository bookingRepository,
                                                             AppResourceProvider resourceProvider,
                                                             DriverAnalyticsTracker analytics) {
        // The anonymous class captures the four parameters, which Java requires to be effectively
        // final. Each getter returns the captured reference on every call, so a null argument is
        // handed back as null without any check.
        return new PhoneUpdateDependencies() {

            @Override
            public final PhoneUpdateUsecase getUsecase() {
                return phoneUpdateUsecase;
            }

            @Override
            public final DriverSessionRepository getRepository() {
                return bookingRepository;
            }

            @Override
            public final AppResourceProvider getResources() {
                return resourceProvider;
            }

            @Override
            public final DriverAnalyticsTracker getAnalytics() {
                return analytics;
            }
        };
    }
}
