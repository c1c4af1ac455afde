/*
 * Factory methods that build the phone-number entry screen's OTP presenter and the collaborators
 * it needs. The return types of providePresenter's collaborators match the outputs of
 * provideStore, provideSession, provideTracker, provideCredentials and provideSettings, so a
 * caller can build those first and pass them in. The module holds no state, and each call
 * constructs new objects. The exceptions are provideService, which returns whatever profile the
 * session repository has cached, and the conversation view model, which is passed through as
 * given.
 */
package com.obvaria.driver.ulysses.loginscreen.di;

import android.content.Context;

import com.obvaria.driver.ulysses.loginscreen.android.EnterPhoneNumberActivity;

import dark.AnnouncementStateMapper;
import dark.DriverSessionRepository;
import dark.EnterPhoneNumberView;
import dark.ClientBuilder;
import dark.ConversationViewModel;
import dark.CountryCodeProvider;
import dark.Driver;
import dark.FcmTokenHandler;
import dark.FcmTokenManager;
import dark.FeatureToggles;
import dark.ImeiConsentPreferences;
import dark.ImeiConsentStore;
import dark.LandingAnalytics;
import dark.LockScreenDataSource;
import dark.NonBlankValidator;
import dark.OtpPresenter;
import dark.OtpRepository;
import dark.OtpRequestErrorMapper;
import dark.PlayServicesChecker;
import dark.Timestamped;

public final class EnterPhoneNumberModule {

    /**
     * The activity must implement EnterPhoneNumberView, or the cast throws ClassCastException. A new
     * LockScreenDataSource is built on every call rather than injected.
     */
    public final OtpPresenter providePresenter(EnterPhoneNumberActivity enterPhoneNumberActivity, OtpRequestErrorMapper otpRequestErrorMapper, ImeiConsentPreferences imeiConsentPreferences, ImeiConsentStore imeiConsentStore, PlayServicesChecker playServicesChecker, FcmTokenHandler fcmTokenHandler, NonBlankValidator nonBlankValidator, AnnouncementStateMapper announcementStateMapper, LandingAnalytics landingAnalytics, ConversationViewModel conversationViewModel) {
        return new OtpPresenter((EnterPhoneNumberView) enterPhoneNumberActivity, playServicesChecker, imeiConsentStore, imeiConsentPreferences, nonBlankValidator, otpRequestErrorMapper, fcmTokenHandler, announcementStateMapper, landingAnalytics, new LockScreenDataSource(conversationViewModel));
    }

    /**
     * Wraps the OTP repository so that failed OTP requests reach the presenter through this
     * mapper.
     */
    public final OtpRequestErrorMapper provideStore(OtpRepository otpRepository) {
        return new OtpRequestErrorMapper(otpRepository);
    }

    /**
     * The constructor takes the repository before the conversation view model, which is the
     * reverse of this method's parameter order. Keep the two orders distinct when editing either
     * side.
     */
    public final FcmTokenHandler provideSession(FcmTokenManager fcmTokenManager, ConversationViewModel conversationViewModel, DriverSessionRepository bookingRepository3, Timestamped timestamped) {
        return new FcmTokenHandler(fcmTokenManager, bookingRepository3, conversationViewModel, timestamped);
    }

    public final PlayServicesChecker provideTracker(Context context, LandingAnalytics landingAnalytics) {
        return new PlayServicesChecker(context, landingAnalytics);
    }

    /**
     * Builds its own ClientBuilder from the context, separate from the one made in
     * provideSettings, so the two consent objects never share a builder instance.
     */
    public final ImeiConsentStore provideCredentials(FeatureToggles featureToggles, Context context) {
        return new ImeiConsentStore(featureToggles, new ClientBuilder(context));
    }

    public final ImeiConsentPreferences provideSettings(Context context) {
        return new ImeiConsentPreferences(new ClientBuilder(context));
    }

    /**
     * Returns the profile the repository has cached at the moment of injection. Later changes to
     * that cache are not seen through this value.
     */
    public final Driver provideService(DriverSessionRepository bookingRepository3) {
        return bookingRepository3.getCachedProfile();
    }

    public final CountryCodeProvider provideHelper() {
        return new CountryCodeProvider();
    }
}
