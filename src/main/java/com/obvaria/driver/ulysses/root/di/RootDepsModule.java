/*
 * Provider methods that build screen injectors and a few root-level objects from the arguments
 * they are given. Each injector wraps an anonymous dependencies object whose getters hand back the
 * arguments captured when the provider ran, so consumers share those same instances. A few getters
 * instead build a fresh object on every call: the build-version provider, the expiring
 * order-detail store, the scheduler provider and the resource provider. The permission pair is
 * meant to be chained: the store from provideFloatingWidgetPreferences is the input that
 * provideFloatingWidgetRepository adapts into a PermissionState.
 */
package com.obvaria.driver.ulysses.root.di;

import android.content.Context;
import android.content.res.Resources;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatV2ScreenInjector;
import com.obvaria.driver.ulysses.home.di.HomeScreenInjector;
import com.obvaria.driver.ulysses.referral.di.ReferralScreenInjector;
import com.obvaria.driver.ulysses.root.RootActivity;

import dark.ActiveBookingProvider;
import dark.ActiveBookingSource;
import dark.AgreementStore;
import dark.CompositeAnalyticsTracker;
import dark.AppBlacklistRepository;
import dark.BookingErrorHandler;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
import dark.BookingStateRouter;
import dark.BuildVersionProvider;
import dark.CarXtraEligibilityBase;
import dark.CashTierInteractor;
import dark.ChatComponent;
import dark.ClientBuilder;
import dark.ChatEventReporter;
import dark.Cleanable;
import dark.Clock;
import dark.ConversationViewModel;
import dark.CrashReporter;
import dark.DriverAnalyticsTracker;
import dark.DriverEventObservable;
import dark.DriverPreferences;
import dark.DriverPreferencesService;
import dark.DriverProfilePrefs;
import dark.DriverStatusController;
import dark.DriverStatusService;
import dark.DriverStatusNotifier;
import dark.DriverStatusStore2;
import dark.EnvironmentConfig;
import dark.ErrorHandler;
import dark.ErrorHandler4;
import dark.ExpiringStore;
import dark.FcmTokenManager;
import dark.FcmTokenStore;
import dark.FeatureToggles;
import dark.FleetDriverInteractor;
import dark.HailStateStore;
import dark.ImageSharingRegistrar;
import dark.IncomeSummaryUsecase;
import dark.InboxMessageStore;
import dark.ComprehensionUsecase;
import dark.InputTypeProvider;
import dark.LocalizedStrings;
import dark.LocationCache;
import dark.LocationProvider;
import dark.LocationServiceController;
import dark.MessageDisplayManager;
import dark.NetworkFactory;
import dark.NudgeMessageRepository;
import dark.OnboardingNudge;
import dark.OnboardingTutorial;
import dark.OrderDetailCard;
import dark.LocalOrderDetailRepository;
import dark.OrderService;
import dark.PerformanceService;
import dark.PermissionState;
import dark.PermissionStateAdapter;
import dark.PermissionStore;
import dark.PreferenceStore;
import dark.ProfileRepository;
import dark.PubnubChannelManager;
import dark.QuickViewOnBoardingDisplay;
import dark.ReferralCodeStore;
import dark.ReferralRepository;
import dark.AppResourceProvider;
import dark.RestReminderStore;
import dark.RootNavigator;
import dark.AppSchedulers;
import dark.SchedulerProvider;
import dark.Sha1Hasher;
import dark.SessionHolder;
import dark.ShuffleCardUsecase;
import dark.SinbinStateHandler;
import dark.TelemetryUploader;
import dark.TipUseCase;
import dark.TransportBookingFetcher;
import dark.TripAdvicePrefs;
import dark.TripAdviceSnapshot;
import dark.VehicleTypeHelper;
import dark.VehicleTypeSelection;
import javax.inject.Named;

/**
 * Stateless: it holds no fields, so every provider's result depends only on its arguments and, for
 * the Context-based ones, on what that context yields.
 */
public final class RootDepsModule {

    public final HomeScreenInjector provideHomeScreenInjector(SinbinStateHandler sinbinStateHandler, ConversationViewModel conversationViewModel, DriverProfilePrefs driverProfilePrefs, ActiveBookingProvider activeBookingProvider, DriverStatusStore2 driverStatusStore2, DriverStatusService driverStatusManager, DriverPreferencesService driverPreferences2, DriverSessionRepository bookingRepository3, DriverStatusController driverStatusController, NetworkFactory networkFactory, FcmTokenStore fcmTokenStore, LocationCache locationCache, LocationServiceController locationServiceController, PerformanceService performanceService, IncomeSummaryUsecase incomeSummaryPresenter, CashTierInteractor cashTierInteractor, CompositeAnalyticsTracker analyticsTracker, Clock clock, AppBlacklistRepository appBlacklistRepository, Sha1Hasher sha1Hasher, Object any, Object any2, Object any3, BookingStateRouter bookingStateRouter, PubnubChannelManager pubnubChannelManager, OnboardingTutorial onboardingTutorial, VehicleTypeSelection vehicleTypeSelection, CarXtraEligibilityBase carXtraEligibilityBase, @Named(value = "carXtraQuickViewOnBoarding") QuickViewOnBoardingDisplay quickViewOnBoardingDisplay, QuickViewOnBoardingDisplay quickViewOnBoardingDisplay2, OnboardingNudge onboardingNudge, MessageDisplayManager messageDisplayManager, ShuffleCardUsecase shuffleCardUsecase, DriverAnalyticsTracker driverAnalyticsTracker, NudgeMessageRepository nudgeMessageRepository, FleetDriverInteractor fleetDriverInteractor, ComprehensionUsecase inboxRepository2, PermissionState permissionState, InboxMessageStore inboxMessageStore, LocationProvider locationProvider, RestReminderStore restReminderStore, @Named(value = "hailQuickViewOnBoarding") QuickViewOnBoardingDisplay hailOnBoardingDisplay, HailStateStore hailStateStore, TipUseCase tipUseCase, ChatComponent chatComponent, FeatureToggles featureToggles, TelemetryUploader telemetryUploader, FcmTokenManager fcmTokenManager, Object context, Object activity, AppResourceProvider resourceProvider, ProfileRepository profileRepository, VehicleTypeHelper vehicleTypeHelper, CrashReporter crashReporter, Cleanable cleanable, ErrorHandler4 bookingErrorHandler, AgreementStore agreementStore, ActiveBookingSource activeBookingSource, LocalizedStrings localizedStrings, DriverEventObservable driverEventObservable, DriverStatusNotifier driverStatusNotifier, InputTypeProvider inputTypeProvider) {
        // The anonymous class captures the parameters as effectively final locals. Except for
        // getFragmentMapper, repeated calls return the identical instance for the injector's whole
        // lifetime.
        return new HomeScreenInjector(new HomeScreenInjector.HomeScreenDependencies() {
            @Override
            public FcmTokenManager getGeoCoder() {
                return fcmTokenManager;
            }

            @Override
            public ChatComponent getBatteryMonitor() {
                return chatComponent;
            }

            // Returns the display bound under the "hailQuickViewOnBoarding" qualifier, not the
            // carXtra one or the unqualified one.
            @Override
            public QuickViewOnBoardingDisplay getHailQuickViewOnBoarding() {
                return hailOnBoardingDisplay;
            }

            @Override
            public HailStateStore getLocationProvider() {
                return hailStateStore;
            }

            @Override
            public RestReminderStore getPreferenceStore() {
                return restReminderStore;
            }

            @Override
            public LocationProvider getDriverRepository() {
                return locationProvider;
            }

            @Override
            public CarXtraEligibilityBase getHomeRouter() {
                return carXtraEligibilityBase;
            }

            @Override
            public BookingStateRouter getAnalytics() {
                return bookingStateRouter;
            }

            @Override
            public OnboardingTutorial getRequestFactory() {
                return onboardingTutorial;
            }

            @Override
            public PerformanceService getHomeState() {
                return performanceService;
            }

            @Override
            public IncomeSummaryUsecase getSoundPlayer() {
                return incomeSummaryPresenter;
            }

            @Override
            public CashTierInteractor getCashTierInteractor() {
                return cashTierInteractor;
            }

            @Override
            public ConversationViewModel getPresenterFactory() {
                return conversationViewModel;
            }

            @Override
            public SinbinStateHandler getHomeView() {
                return sinbinStateHandler;
            }

            @Override
            public DriverStatusStore2 getDriverEvents() {
                return driverStatusStore2;
            }

            @Override
            public ActiveBookingProvider getPaymentInfo() {
                return activeBookingProvider;
            }

            @Override
            public DriverSessionRepository getApiClient() {
                return bookingRepository3;
            }

            @Override
            public DriverStatusController getTimerFactory() {
                return driverStatusController;
            }

            @Override
            public NetworkFactory getServiceFactory() {
                return networkFactory;
            }

            @Override
            public LocationCache getOrderTracker() {
                return locationCache;
            }

            @Override
            public CompositeAnalyticsTracker getSchedulerProvider() {
                return analyticsTracker;
            }

            @Override
            public VehicleTypeSelection getSupportChat() {
                return vehicleTypeSelection;
            }

            // Returns the display bound under "carXtraQuickViewOnBoarding".
            @Override
            public QuickViewOnBoardingDisplay getCarXtraQuickViewOnBoarding() {
                return quickViewOnBoardingDisplay;
            }

            // Returns the unqualified QuickViewOnBoardingDisplay, which is the third binding of
            // this type and is kept separate from both named ones.
            @Override
            public QuickViewOnBoardingDisplay getQuickViewOnBoardingDisplay() {
                return quickViewOnBoardingDisplay2;
            }

            @Override
            public OnboardingNudge getLocationCache() {
                return onboardingNudge;
            }

            @Override
            public MessageDisplayManager getDriverRemoteConfig() {
                return messageDisplayManager;
            }

            @Override
            public DriverAnalyticsTracker getDriverStatusTimerFactory() {
                return driverAnalyticsTracker;
            }

            @Override
            public FleetDriverInteractor getMapController() {
                return fleetDriverInteractor;
            }

            @Override
            public ComprehensionUsecase getLocationTracker() {
                return inboxRepository2;
            }

            @Override
            public ShuffleCardUsecase getRideRepository() {
                return shuffleCardUsecase;
            }

            @Override
            public PermissionState getNetworkInfo() {
                return permissionState;
            }

            @Override
            public InboxMessageStore getNavigationHelper() {
                return inboxMessageStore;
            }

            @Override
            public TipUseCase getUserPreferences() {
                return tipUseCase;
            }

            @Override
            public TelemetryUploader getCrashReporter() {
                return telemetryUploader;
            }

            @Override
            public FeatureToggles getClock() {
                return featureToggles;
            }

            // Creates a new BuildVersionProvider on each call rather than reusing one, so separate
            // callers never share an instance.
            @Override
            public BuildVersionProvider getFragmentMapper() {
                return new BuildVersionProvider();
            }

            // Returns the parameter named context, typed only as Object. A consumer must cast it
            // and must not confuse it with getVehicleStatus, which returns a different Object.
            @Override
            public Object getSystemLauncher() {
                return context;
            }

            // Returns the parameter named activity as Object, the counterpart of
            // getSystemLauncher.
            @Override
            public Object getVehicleStatus() {
                return activity;
            }

            @Override
            public AppResourceProvider getRouteFinder() {
                return resourceProvider;
            }

            @Override
            public ProfileRepository getProfileRepository() {
                return profileRepository;
            }

            @Override
            public VehicleTypeHelper getVehicleTypeHelper() {
                return vehicleTypeHelper;
            }

            @Override
            public CrashReporter getStringProvider() {
                return crashReporter;
            }

            @Override
            public AgreementStore getDialogManager() {
                return agreementStore;
            }

            @Override
            public ActiveBookingSource getBookingManager() {
                return activeBookingSource;
            }

            @Override
            public LocalizedStrings getSessionManager() {
                return localizedStrings;
            }

            @Override
            public DriverEventObservable getDriverStatusStream() {
                return driverEventObservable;
            }

            @Override
            public DriverStatusNotifier getDriverStatusNotifier() {
                return driverStatusNotifier;
            }

            @Override
            public InputTypeProvider getDriverStatus() {
                return inputTypeProvider;
            }

        });
    }

    /**
     * Builds the referral screen's injector. Only the analytics tracker, referral repository and
     * environment config are exposed, through getAnalytics, getNavigator and getRepository
     * respectively.
     */
    public final ReferralScreenInjector provideReferralScreenInjector(ReferralCodeStore referralCodeStore, ReferralRepository referralRepository, EnvironmentConfig environmentConfig, CompositeAnalyticsTracker analyticsTracker) {
        return new ReferralScreenInjector(new ReferralScreenInjector.Dependencies() {

            @Override
            public CompositeAnalyticsTracker getAnalytics() {
                return analyticsTracker;
            }

            @Override
            public ReferralRepository getNavigator() {
                return referralRepository;
            }

            @Override
            public EnvironmentConfig getRepository() {
                return environmentConfig;
            }

        });
    }

    /**
     * Does not build a navigator. It returns whatever RootActivity.getMapStyle yields, so the
     * result's lifetime and identity follow the activity instance passed in.
     */
    public final RootNavigator provideActivityRouter(RootActivity activity) {
        return activity.getMapStyle();
    }

    /**
     * Reads Resources from the context once, when the provider runs, and passes them to
     * BookingErrorHandler with the router, the active-booking provider and the local repository.
     * Callers see the result only through the ErrorHandler type.
     */
    public final ErrorHandler provideResourceHelper(Context context, LocalBookingRepository bookingRepository2, BookingStateRouter bookingStateRouter, ActiveBookingProvider activeBookingProvider) {
        // Resolving resources here means the handler keeps the configuration that was current at
        // provide time.
        Resources resources = context.getResources();
        return new BookingErrorHandler(bookingStateRouter, activeBookingProvider, bookingRepository2, resources);
    }

    public final PermissionStore provideFloatingWidgetPreferences(Context context, ConversationViewModel presenterFactory) {
        // Backs the store with a ClientBuilder keyed "floating_widget_preferences". Whether
        // repeated calls share one instance is decided by getInstance, not here.
        return DriverPreferences.Companion.getInstance(new ClientBuilder(context, "floating_widget_preferences"), presenterFactory);
    }

    public final PermissionState provideFloatingWidgetRepository(PermissionStore driverPreferences2) {
        // Wraps the given PermissionStore in PermissionStateAdapter, so the state it reports is
        // read through that store.
        return new PermissionStateAdapter(driverPreferences2);
    }

    public final TransportBookingFetcher provideTransportBookingFetcher(ProfileRepository profileRepository, LocalBookingRepository bookingRepository2) {
        // Combines the profile repository with the local booking repository; nothing else is
        // needed to construct the fetcher.
        return new TransportBookingFetcher(profileRepository, bookingRepository2);
    }

    /**
     * Builds the chat v2 injector. Most getters return captured arguments, while getExpiringStore,
     * getSchedulerProvider and getResourceProvider construct new objects each time they are
     * called.
     */
    public final ChatV2ScreenInjector provideChatV2ScreenInjector(ChatComponent chatComponent, BookingStateRouter bookingStateRouter, OrderService orderService, LocalBookingRepository bookingRepository2, DriverAnalyticsTracker driverAnalyticsTracker, ChatEventReporter chatEventReporter, TripAdvicePrefs tripAdvicePrefs, ImageSharingRegistrar imageSharingRegistrar, NetworkFactory networkFactory, LocalOrderDetailRepository orderDetailRepository2, DriverSessionRepository bookingRepository3, ErrorHandler4 bookingErrorHandler, Context context, CompositeAnalyticsTracker analyticsTracker, TripAdviceSnapshot tripAdviceSnapshot) {
        return new ChatV2ScreenInjector(new ChatV2ScreenInjector.ChatV2Dependencies() {
            @Override
            public ChatComponent getChatComponent() {
                return chatComponent;
            }

            @Override
            public BookingStateRouter getBookingStateRouter() {
                return bookingStateRouter;
            }

            @Override
            public DriverAnalyticsTracker getDriverAnalyticsTracker() {
                return driverAnalyticsTracker;
            }

            @Override
            public ChatEventReporter getChatEventReporter() {
                return chatEventReporter;
            }

            @Override
            public TripAdvicePrefs getTripAdvicePrefs() {
                return tripAdvicePrefs;
            }

            @Override
            public ImageSharingRegistrar getImageSharingRegistrar() {
                return imageSharingRegistrar;
            }

            @Override
            public NetworkFactory getNetworkFactory() {
                return networkFactory;
            }

            @Override
            public LocalOrderDetailRepository getOrderDetailRepository() {
                return orderDetailRepository2;
            }

            // Each call builds a separate ExpiringStore with its own new SessionHolder, over a
            // ClientBuilder named "order_detail_history" from the captured context.
            @Override
            public ExpiringStore getExpiringStore() {
                SessionHolder holder = new SessionHolder();
                // The constructor takes two duration values positionally: the two-day span from
                // OrderDetailCard goes second and the one-day span goes last. Swapping them
                // changes which duration fills each slot.
                return new ExpiringStore(holder, OrderDetailCard.Companion.getTwoDaysMillis(), new ClientBuilder(context, "order_detail_history"), OrderDetailCard.Companion.getOneDayMillis());
            }

            @Override
            public ErrorHandler4 getErrorHandler() {
                return bookingErrorHandler;
            }

            @Override
            public CompositeAnalyticsTracker getAnalyticsTracker() {
                return analyticsTracker;
            }

            public TripAdviceSnapshot getPreferences() {
                return tripAdviceSnapshot;
            }

            @Override
            public SchedulerProvider getSchedulerProvider() {
                // A new AppSchedulers on every call, so no scheduler provider instance is shared
                // between callers of this getter.
                return new AppSchedulers();
            }

            // Builds a new AppResourceProvider on every call, from the same context passed to this
            // method.
            @Override
            public AppResourceProvider getResourceProvider() {
                return new AppResourceProvider(context);
            }

        });
    }

}
