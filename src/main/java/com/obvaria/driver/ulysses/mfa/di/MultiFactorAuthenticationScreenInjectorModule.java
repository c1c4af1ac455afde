/*
 * Builds the phone-update multi-factor screen injector by wrapping the four given services in an
 * anonymous MfaScreenDependencies. Each getter returns the parameter whose type matches its return
 * type, whatever the getter's name says.
 */
package com.obvaria.driver.ulysses.mfa.di;

import com.obvaria.driver.ulysses.phoneUpdate.mfa.di.PhoneUpdateMfaScreenInjector;

import dark.DriverSessionRepository;
import dark.DriverAnalyticsTracker;
import dark.MfaChallengeService;
import dark.AppResourceProvider;

public final class MultiFactorAuthenticationScreenInjectorModule {
    public final PhoneUpdateMfaScreenInjector createScreenInjector(final MfaChallengeService phoneSession, final AppResourceProvider resourceProvider, final DriverAnalyticsTracker analyticsTracker, final DriverSessionRepository bookingRepository) {
        // The anonymous class captures the four parameters, so every getter call returns the same
        // instances the module was given.
        return new PhoneUpdateMfaScreenInjector(new PhoneUpdateMfaScreenInjector.MfaScreenDependencies() {
            @Override
            public DriverAnalyticsTracker getScheduler() {
                return analyticsTracker;
            }

            @Override
            public MfaChallengeService getPhoneSession() {
                return phoneSession;
            }

            @Override
            public AppResourceProvider getNavigation() {
                return resourceProvider;
            }

            @Override
            public DriverSessionRepository getAnalytics() {
                return bookingRepository;
            }
        });
    }
}
