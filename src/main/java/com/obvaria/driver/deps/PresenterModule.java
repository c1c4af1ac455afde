/*
 * Builds screen presenters and a few helpers, mostly by passing injected dependencies straight
 * into constructors. Several providers take types built by others in this class:
 * ActiveBookingHandler is a parameter of the bookings, booking-details and accept-booking
 * providers. RetryingRequester feeds the OTP validation presenter, and PreferredDeviceIdProvider
 * feeds AnnouncementUseCaseFactory. Small collaborators such as Handler, WelrolixInitializer,
 * StringUtils3, CountryCodeProvider and UlyssesLoginFeature are created inline, so each presenter
 * gets its own. Constructor argument order often differs from the provider's parameter order, so
 * every edit must follow the constructor.
 */
package com.obvaria.driver.deps;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;

import com.obvaria.driver.network.deviceid.GetWidevineIdUseCase;
import com.obvaria.driver.otplogin.SignInOtpValidationActivity;
import com.google.gson.Gson;

import dark.AcceptBookingPresenter;
import dark.GoIdPreferences;
import dark.ActiveBookingHandler;
import dark.ActiveBookingRepository;
import dark.AnalyticsEvents;
import dark.AnalyticsPreferences;
import dark.CompositeAnalyticsTracker;
import dark.AnalyticsUserPropertiesReporter;
import dark.AnnouncementSeenTracker;
import dark.AnnouncementStateMapper;
import dark.AnnouncementUseCaseFactory;
import dark.AppSchedulers;
import dark.AuthFlowStore;
import dark.AuthRepository;
import dark.BidCardRenderer;
import dark.BookingDetailsPresenter;
import dark.BookingLogoutHandler;
import dark.BookingOrderService;
import dark.BookingsPresenter;
import dark.DriverSessionRepository;
import dark.BookingRepository4;
import dark.SupportTicketService;
import dark.GoCarOtpSignInPresenter;
import dark.GoCarSgOtpSignInPresenter;
import dark.ClockOffsetStore;
import dark.ConfigLoader;
import dark.ConversationViewModel;
import dark.CountryCodeProvider;
import dark.GoKilatOtpSignInPresenter;
import dark.CrashReporter;
import dark.CustomFieldBuilder;
import dark.DeviceIdProvider;
import dark.PreferredDeviceIdProvider;
import dark.DeviceInfo3;
import dark.DriverPreferencesService;
import dark.DriverProfilePrefs;
import dark.AgreementService;
import dark.DriverStatusService;
import dark.EarningPresenter;
import dark.FcmTokenManager;
import dark.FcmTokenStore;
import dark.FeatureToggles;
import dark.FirebaseConfigService;
import dark.LegacyTokenStore;
import dark.LocalizedStrings;
import dark.LoginSession;
import dark.WelrolixInitializer;
import dark.WelrolixPresenter;
import dark.DocumentsSubmissionPresenter;
import dark.NetworkChecker;
import dark.SignInOtpValidationPresenter;
import dark.ParkingFeeStore;
import dark.PerformanceService2;
import dark.PhoneUpdateChecker;
import dark.GojekOtpSignInPresenter;
import dark.AppResourceProvider;
import dark.RetryingRequester;
import dark.SkipPhoneUpdatePrefs;
import dark.SmsRetrieverHelper;
import dark.SplashPresenter;
import dark.StatusRepository;
import dark.StringUtils3;
import dark.TransactionHistoryRepository;
import dark.TransactionHistoryV2Presenter;
import dark.UlyssesLoginFeature;
import dark.UploadApi;
import dark.UrlConfig;
import dark.VehicleIconBinder;
import dark.VehicleTypeHelper;
import dark.WithdrawalPresenter;
import org.greenrobot.eventbus.EventBus;

public class PresenterModule {
    public ActiveBookingHandler provideActiveBookingHandler(Resources resources, ActiveBookingRepository activeBookingRepository) {
        // The no-argument Handler constructor binds to the Looper of the thread running this
        // provider and throws if that thread has none. This provider must therefore run on a
        // Looper thread such as the main thread, and the handler posts its work to that thread.
        return new ActiveBookingHandler(new Handler(), resources, activeBookingRepository);
    }

    public RetryingRequester provideRetryingRequester(DriverSessionRepository bookingRepository) {
        // The same Looper rule applies here. The requester gets its own Handler, separate from the
        // one inside ActiveBookingHandler.
        return new RetryingRequester(new Handler(), bookingRepository);
    }

    public BookingsPresenter provideBookingPresenter(DriverStatusService statusManager, DriverPreferencesService driverPreferences, BookingOrderService bookingPresenter, ActiveBookingHandler activeBookingHandler, VehicleTypeHelper vehicleTypeHelper, AnalyticsEvents analyticsEvents, EventBus eventBus) {
        // All seven arguments go to the constructor in the same order as the parameters.
        return new BookingsPresenter(statusManager, driverPreferences, bookingPresenter, activeBookingHandler, vehicleTypeHelper, analyticsEvents, eventBus);
    }

    public BookingDetailsPresenter provideBookingDetailsPresenter(Resources resources, BookingOrderService bookingPresenter, BookingRepository4 bookingRepository, DriverStatusService statusManager, VehicleTypeHelper vehicleTypeHelper, ActiveBookingHandler activeBookingHandler, DriverProfilePrefs driverProfilePrefs, DeviceInfo3 deviceInfo, EventBus eventBus, AnalyticsPreferences analyticsPreferences, DriverPreferencesService driverPreferences, AnalyticsEvents analyticsEvents, FirebaseConfigService firebaseConfigService, BidCardRenderer bidCardNoFareRenderer, ParkingFeeStore parkingFeeStore, UrlConfig urlConfig) {
        // Only the experiment name read from the BidCardRenderer reaches the presenter, not the
        // renderer itself. That name sits ahead of firebaseConfigService in the constructor, while
        // in the parameter list the config service comes before the renderer. The renderer is
        // queried once, when the presenter is built.
        return new BookingDetailsPresenter(resources, bookingPresenter, bookingRepository, statusManager, vehicleTypeHelper, activeBookingHandler, driverProfilePrefs, deviceInfo, eventBus, analyticsPreferences, driverPreferences, analyticsEvents, bidCardNoFareRenderer.getExperimentName(), firebaseConfigService, parkingFeeStore, urlConfig);
    }

    public SplashPresenter provideSplashPresenter(BookingRepository4 bookingRepository, DriverProfilePrefs driverProfilePrefs, LegacyTokenStore legacyTokenStore, AuthFlowStore authFlowStore, SkipPhoneUpdatePrefs skipPhoneUpdatePrefs, PhoneUpdateChecker phoneUpdateChecker, EventBus eventBus, ConversationViewModel conversationViewModel, FcmTokenManager fcmTokenManager, FeatureToggles featureToggles, AnnouncementStateMapper onboardingConfig, AnnouncementSeenTracker announcementSeenTracker) {
        // The constructor takes eleven arguments in an order unlike the parameter list: eventBus
        // comes before fcmTokenManager, and conversationViewModel follows featureToggles. The
        // scheduler comes from AppSchedulers.defaultScheduler() rather than injection.
        // featureToggles reaches the presenter twice, directly and inside the new
        // UlyssesLoginFeature.
        return new SplashPresenter(bookingRepository, driverProfilePrefs, legacyTokenStore, authFlowStore, eventBus, fcmTokenManager, featureToggles, conversationViewModel, AppSchedulers.defaultScheduler(), onboardingConfig, new UlyssesLoginFeature(featureToggles));
    }

    /**
     * The four OTP sign-in providers from here down take the same fifteen dependencies and hand
     * them on in parameter order; only the presenter class differs. A constructor change in one
     * presenter class needs a matching change only in its own provider.
     */
    public GojekOtpSignInPresenter providePrimaryOtpSignInPresenter(AuthRepository authRepository, DriverProfilePrefs prefs, FcmTokenManager fcmTokenManager, LoginSession loginSession, LocalizedStrings localizedStrings, SmsRetrieverHelper smsRetrieverHelper, CompositeAnalyticsTracker analyticsTracker, ConversationViewModel conversationViewModel, CrashReporter crashReporter, AppResourceProvider resourceProvider, DeviceInfo3 deviceInfo, BookingLogoutHandler bookingLogoutHandler, FeatureToggles featureToggles, NetworkChecker networkChecker, AnnouncementStateMapper announcementStateMapper) {
        return new GojekOtpSignInPresenter(authRepository, prefs, fcmTokenManager, loginSession, localizedStrings, smsRetrieverHelper, analyticsTracker, conversationViewModel, crashReporter, resourceProvider, deviceInfo, bookingLogoutHandler, featureToggles, networkChecker, announcementStateMapper);
    }

    public GoCarOtpSignInPresenter provideCarOtpSignInPresenter(AuthRepository authRepository, DriverProfilePrefs prefs, FcmTokenManager fcmTokenManager, LoginSession loginSession, LocalizedStrings localizedStrings, SmsRetrieverHelper smsRetrieverHelper, CompositeAnalyticsTracker analyticsTracker, ConversationViewModel conversationViewModel, CrashReporter crashReporter, AppResourceProvider resourceProvider, DeviceInfo3 deviceInfo, BookingLogoutHandler bookingLogoutHandler, FeatureToggles featureToggles, NetworkChecker networkChecker, AnnouncementStateMapper announcementStateMapper) {
        return new GoCarOtpSignInPresenter(authRepository, prefs, fcmTokenManager, loginSession, localizedStrings, smsRetrieverHelper, analyticsTracker, conversationViewModel, crashReporter, resourceProvider, deviceInfo, bookingLogoutHandler, featureToggles, networkChecker, announcementStateMapper);
    }

    public GoKilatOtpSignInPresenter provideCourierOtpSignInPresenter(AuthRepository authRepository, DriverProfilePrefs prefs, FcmTokenManager fcmTokenManager, LoginSession loginSession, LocalizedStrings localizedStrings, SmsRetrieverHelper smsRetrieverHelper, CompositeAnalyticsTracker analyticsTracker, ConversationViewModel conversationViewModel, CrashReporter crashReporter, AppResourceProvider resourceProvider, DeviceInfo3 deviceInfo, BookingLogoutHandler bookingLogoutHandler, FeatureToggles featureToggles, NetworkChecker networkChecker, AnnouncementStateMapper announcementStateMapper) {
        return new GoKilatOtpSignInPresenter(authRepository, prefs, fcmTokenManager, loginSession, localizedStrings, smsRetrieverHelper, analyticsTracker, conversationViewModel, crashReporter, resourceProvider, deviceInfo, bookingLogoutHandler, featureToggles, networkChecker, announcementStateMapper);
    }

    public GoCarSgOtpSignInPresenter provideCarSgOtpSignInPresenter(AuthRepository authRepository, DriverProfilePrefs prefs, FcmTokenManager fcmTokenManager, LoginSession loginSession, LocalizedStrings localisedStrings, SmsRetrieverHelper smsRetrieverHelper, CompositeAnalyticsTracker analyticsTracker, ConversationViewModel conversationViewModel, CrashReporter crashReporter, AppResourceProvider resourceProvider, DeviceInfo3 deviceInfo, BookingLogoutHandler bookingLogoutHandler, FeatureToggles featureToggles, NetworkChecker networkChecker, AnnouncementStateMapper announcementStateMapper) {
        return new GoCarSgOtpSignInPresenter(authRepository, prefs, fcmTokenManager, loginSession, localisedStrings, smsRetrieverHelper, analyticsTracker, conversationViewModel, crashReporter, resourceProvider, deviceInfo, bookingLogoutHandler, featureToggles, networkChecker, announcementStateMapper);
    }

    /**
     * Both network services come from NetworkUrlModule: SupportTicketService from the default
     * Retrofit and UploadApi from the "AWS" one, so this presenter uses two differently configured
     * clients. LocalizedStrings is passed whole, unlike ReceiptUploadModule, which takes a single
     * label from it.
     */
    public WelrolixPresenter provideWelrolixPresenter(Resources resources, VehicleTypeHelper vehicleTypeHelper, EventBus eventBus, SupportTicketService bookingService, Gson gson, DriverProfilePrefs driverProfilePrefs, DeviceInfo3 deviceInfo, DriverStatusService statusManager, PerformanceService2 performanceService, CustomFieldBuilder customFieldBuilder, AnalyticsEvents analyticsEvents, UploadApi uploadApi, BookingRepository4 bookingRepository, FirebaseConfigService firebaseConfigService, LocalizedStrings localizedStrings) {
        // WelrolixInitializer and StringUtils3 are built new for each presenter. uploadApi goes in
        // right after bookingService, and the remaining arguments are reordered too, so follow the
        // constructor, not this signature.
        return new WelrolixPresenter(resources, new WelrolixInitializer(), vehicleTypeHelper, bookingService, uploadApi, gson, customFieldBuilder, deviceInfo, performanceService, eventBus, analyticsEvents, bookingRepository, firebaseConfigService, new StringUtils3(), localizedStrings);
    }

    public SignInOtpValidationPresenter provideOtpPresenter(AuthRepository authRepository, DriverSessionRepository bookingRepository, BookingRepository4 bookingRepository2, AgreementService driverService, FirebaseConfigService firebaseConfigService, ClockOffsetStore clockOffsetStore, PhoneUpdateChecker phoneUpdateChecker, DriverProfilePrefs driverProfilePrefs, AnalyticsEvents analyticsEvents, DeviceInfo3 deviceInfo, EventBus eventBus, ConfigLoader configLoader, LegacyTokenStore phoneVerificationCounter, FcmTokenStore fcmTokenStore, AuthFlowStore authFlowStore, RetryingRequester retryingRequester, LoginSession session, LocalizedStrings localizedStrings, GoIdPreferences accountIdPreferences, BookingLogoutHandler bookingLogoutHandler, NetworkChecker networkChecker, AnalyticsUserPropertiesReporter analyticsUserPropertiesReporter, VehicleTypeHelper vehicleTypeHelper, ConversationViewModel conversationViewModel, FeatureToggles featureToggles, UrlConfig urlConfig, VehicleIconBinder vehicleIconBinder) {
        // SignInOtpValidationActivity.resendTimer is a static field read at the moment this
        // provider runs, so the presenter gets whatever the field holds then. The constructor
        // slots it third, between the two repositories. A new CountryCodeProvider is built per
        // presenter. The LegacyTokenStore named phoneVerificationCounter goes into the slot after
        // configLoader.
        SignInOtpValidationPresenter otpPresenter2 = new SignInOtpValidationPresenter(authRepository, bookingRepository, SignInOtpValidationActivity.resendTimer, bookingRepository2, driverService, firebaseConfigService, phoneUpdateChecker, driverProfilePrefs, analyticsEvents, deviceInfo, eventBus, configLoader, phoneVerificationCounter, fcmTokenStore, authFlowStore, retryingRequester, session, localizedStrings, accountIdPreferences, bookingLogoutHandler, analyticsUserPropertiesReporter, urlConfig, new CountryCodeProvider(), vehicleIconBinder);
        return otpPresenter2;
    }

    public EarningPresenter provideEarningPresenter(BookingRepository4 bookingRepository, FirebaseConfigService firebaseConfigService) {
        // Both dependencies pass through unchanged.
        return new EarningPresenter(bookingRepository, firebaseConfigService);
    }

    public WithdrawalPresenter provideWithdrawalPresenter(BookingRepository4 bookingRepository, EventBus eventBus, DeviceInfo3 deviceInfo, FirebaseConfigService firebaseConfigService, StatusRepository statusRepository, VehicleTypeHelper vehicleTypeHelper, UrlConfig urlConfig) {
        // statusRepository and vehicleTypeHelper swap places between the parameter list and the
        // constructor. They are different types, so a wrong order would fail to compile rather
        // than mix them up.
        return new WithdrawalPresenter(bookingRepository, eventBus, deviceInfo, firebaseConfigService, vehicleTypeHelper, statusRepository, urlConfig);
    }

    public TransactionHistoryV2Presenter provideTransactionHistoryPresenter(FirebaseConfigService firebaseConfigService, TransactionHistoryRepository transactionHistoryRepository) {
        return new TransactionHistoryV2Presenter(firebaseConfigService, transactionHistoryRepository);
    }

    public DocumentsSubmissionPresenter provideNavigationPresenter(StatusRepository statusRepository) {
        // The presenter depends only on StatusRepository.
        return new DocumentsSubmissionPresenter(statusRepository);
    }

    public AcceptBookingPresenter provideAcceptBookingPresenter(ActiveBookingHandler activeBookingHandler, BookingOrderService bookingPresenter, DriverStatusService statusManager, EventBus eventBus, AnalyticsPreferences analyticsPreferences, DeviceInfo3 deviceInfo, AnalyticsEvents analyticsEvents, DriverPreferencesService driverPreferences, DriverProfilePrefs driverProfilePrefs, BookingRepository4 bookingRepository, BidCardRenderer bidCardFullFareRenderer, UrlConfig urlConfig) {
        // As in provideBookingDetailsPresenter, only the renderer's experiment name is passed,
        // read once at construction. Here it goes between bookingRepository and urlConfig.
        return new AcceptBookingPresenter(activeBookingHandler, bookingPresenter, statusManager, eventBus, analyticsPreferences, deviceInfo, analyticsEvents, driverPreferences, driverProfilePrefs, bookingRepository, bidCardFullFareRenderer.getExperimentName(), urlConfig);
    }

    public PreferredDeviceIdProvider provideDeviceIdProvider(Context context, FeatureToggles featureToggles) {
        // A Widevine-based use case and a Context-based DeviceIdProvider are both built inline and
        // handed over together with featureToggles. Which source the provider uses is left to
        // PreferredDeviceIdProvider.
        return new PreferredDeviceIdProvider(new GetWidevineIdUseCase(), new DeviceIdProvider(context), featureToggles);
    }

    public AnnouncementUseCaseFactory provideAnnouncementUseCaseFactory(DriverSessionRepository bookingRepository, CompositeAnalyticsTracker analyticsTracker, PreferredDeviceIdProvider deviceIdProvider2) {
        // The tracker goes first and the session repository second, the reverse of the parameter
        // order; the device-id provider comes from provideDeviceIdProvider above.
        return new AnnouncementUseCaseFactory(analyticsTracker, bookingRepository, deviceIdProvider2);
    }
}
