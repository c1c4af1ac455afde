/*
 * Provider methods for the soft sign-in flow, each creating new objects on every call.
 * LandingAnalytics, built from ten collaborators, is consumed by both the request use case and the
 * presenter. The profile, request and fees use cases all end up in SoftSignInPresenter.
 * LoginSession, InputTypeProvider and ErrorHandler4 are shared inputs of the request use case and
 * of BookingFeesUseCase.
 */
package com.obvaria.driver.ulysses.softsigin.di;

import android.content.Context;

import dark.CompositeAnalyticsTracker;
import dark.AppSchedulerProvider;
import dark.BookingFeesUseCase;
import dark.BookingLogoutHandler;
import dark.DriverSessionRepository;
import dark.ConversationViewModel;
import dark.DeviceInfo4;
import dark.DriverProfileUseCase;
import dark.ErrorHandler4;
import dark.FeatureToggles;
import dark.InputTypeProvider;
import dark.LandingAnalytics;
import dark.LocationCache;
import dark.LoginSession;
import dark.NetworkChecker;
import dark.SessionStore;
import dark.SettingsActivity;
import dark.SoftSignInPresenter;
import dark.SoftSignInRequestUseCase;
import dark.Timestamped;
import dark.VehicleTypeHelper;

public final class SoftSignInModule {
    public final DriverProfileUseCase provideSoftSignStore(DriverSessionRepository bookingRepository) {
        // A new AppSchedulerProvider is created on every call instead of being passed in.
        return new DriverProfileUseCase(bookingRepository, new AppSchedulerProvider());
    }

    /**
     * Takes the LandingAnalytics that provideSoftSignController returns, along with the session,
     * repository and error-handling inputs.
     */
    public final SoftSignInRequestUseCase provideSoftSignInteractor(LoginSession loginSession, DriverSessionRepository bookingRepository,
                                                                    ErrorHandler4 errorHandler, InputTypeProvider inputTypeProvider, SessionStore sessionStore, LandingAnalytics landingAnalytics) {

        return new SoftSignInRequestUseCase(loginSession, bookingRepository, errorHandler, inputTypeProvider, sessionStore, landingAnalytics);
    }

    /**
     * Builds a BookingFeesUseCase from the same session, input-type and error inputs as the
     * request use case, without the repository, session store or analytics.
     */
    public final BookingFeesUseCase provideSoftSignRepository(LoginSession loginSession, InputTypeProvider inputTypeProvider, ErrorHandler4 errorHandler) {
        return new BookingFeesUseCase(loginSession, inputTypeProvider, errorHandler);
    }

    /**
     * The SettingsActivity is passed as the presenter's first argument, so each presenter is tied
     * to the activity instance it was built for.
     */
    public final SoftSignInPresenter provideSoftSignPresenter(SettingsActivity activity, DriverProfileUseCase profileUseCase,
                                                              SoftSignInRequestUseCase softSignInRequestUseCase, BookingFeesUseCase bookingFeesUseCase, LandingAnalytics landingAnalytics, BookingLogoutHandler bookingLogoutHandler) {
        return new SoftSignInPresenter(activity, profileUseCase, softSignInRequestUseCase, bookingFeesUseCase, landingAnalytics, bookingLogoutHandler);
    }

    /**
     * Returns the LandingAnalytics that both provideSoftSignInteractor and
     * provideSoftSignPresenter take as a parameter. Arguments are passed through in the order they
     * are declared.
     */
    public final LandingAnalytics provideSoftSignController(Context context, CompositeAnalyticsTracker analyticsTracker, DriverSessionRepository bookingRepository, LocationCache locationCache, DeviceInfo4 deviceInfo4, NetworkChecker networkChecker, FeatureToggles featureToggles, Timestamped clock, ConversationViewModel conversationViewModel, VehicleTypeHelper vehicleTypeHelper) {
        return new LandingAnalytics(context, analyticsTracker, bookingRepository, locationCache, deviceInfo4, networkChecker, featureToggles, clock, conversationViewModel, vehicleTypeHelper);
    }
}
