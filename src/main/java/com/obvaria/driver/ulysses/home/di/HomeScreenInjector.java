/*
 * Injects the home fragment. inject hands the fragment and the base injector's dependencies to the
 * generated component builder and injects. HomeModule builds the home objects: a driver-events
 * observer bound to the fragment's lifecycle, an app update checker from the fragment's context, a
 * heat-map repository, a file provider created through reflection, and the presenter that takes
 * those objects along with many outer dependencies. HomeScreenDependencies lists what the outer
 * graph must expose. Several HomeModule methods update static fields shared by every call.
 */
package com.obvaria.driver.ulysses.home.di;

import android.content.Context;

import com.obvaria.driver.ulysses.app.driverStatus.driverEvents.DriverEventsStatusObserver;
import com.obvaria.driver.ulysses.home.HomeFragment;

import dark.ActiveBookingSource;
import dark.ActiveBookingProvider;
import dark.ChatComponent;
import dark.AgreementChecker;
import dark.DriverStatusNotifier;
import dark.AnnouncementCallback;
import dark.DriverEventObservable;
import dark.BookingStateRouter;
import dark.AppUpdateChecker;
import dark.AppUpdateCheckerImpl;
import dark.AppUpdateChecker2;
import dark.InboxMessageStore;
import dark.ComprehensionUsecase;
import dark.VehicleTypeHelper;
import dark.ProfileRepository;
import dark.DriverSessionRepository;
import dark.DriverStatusController;
import dark.PermissionState;
import dark.LocalizedStrings;
import dark.FcmTokenManager;
import dark.FleetDriverInteractor;
import dark.HailStateStore;
import dark.HeatMapRepositoryImpl;
import dark.HeatMapApiClient;
import dark.HeatMapApi;
import dark.HeatMapRepository;
import dark.PerformanceService;
import dark.CarXtraEligibilityBase;
import dark.DriverStatusStore2;
import dark.HomePresenter;
import dark.HomeScreenView;
import dark.HomeScreenComponentImpl;
import dark.OnboardingTutorial;
import dark.CashTierInteractor;
import dark.RestReminderStore;
import dark.ShuffleCardUsecase;
import dark.OnboardingNudge;
import dark.SinbinStateHandler;
import dark.FeatureToggles;
import dark.TelemetryUploader;
import dark.DriverAnalyticsTracker;
import dark.DeviceInfo;
import dark.BuildVersionProvider;
import dark.TaxiAssociationUseCase;
import dark.IncomeSummaryUsecase;
import dark.TipUseCase;
import dark.QuickViewOnBoardingDisplay;
import dark.RainReporter;
import dark.VehicleTypeSelection;
import dark.LocationProvider;
import dark.LocationCache;
import dark.AgreementStore;
import dark.ClassLookup;
import dark.MessageDisplayManager;
import dark.NetworkFactory;
import dark.CompositeAnalyticsTracker;
import dark.BaseScreenInjector;
import dark.ConversationViewModel;
import dark.CrashReporter;
import dark.AppResourceProvider;
import dark.InputTypeProvider;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Named;
import kotlin.jvm.internal.Intrinsics;

/**
 * The type arguments bind the base injector to HomeFragment and HomeScreenDependencies, so
 * getDependencies() needs no cast, unlike the help center injector.
 */
public final class HomeScreenInjector extends BaseScreenInjector<HomeFragment, HomeScreenInjector.HomeScreenDependencies> {
    @Override
    public void inject(HomeFragment toBeInjected) {
        HomeScreenComponent.HomeScreenBuilder builder = HomeScreenComponentImpl.builder();
        HomeFragment fragment = toBeInjected;
        // The same fragment goes into the builder, where its providers read it, and into inject,
        // which fills its fields.
        builder.fragment(fragment).component(getDependencies()).build().inject(fragment);
    }

    public HomeScreenInjector(HomeScreenDependencies dependencies) {
        super(dependencies);
    }

    /**
     * The presenter provider consumes the update checker, heat-map repository and driver-events
     * observer made by the other providers, so changing their return types means changing the
     * presenter provider's parameters too.
     */
    public static final class HomeModule {
        // Branch counters of the obfuscated control flow; some values make a provider throw.
        private static int obfuscationCounter;
        private static int obfuscationState = 1;
        private static char[] encryptedChars = {};
        /**
         * Read only by decrypt.
         */
        private static long decryptionKey = 3784167955498708503L;

        public final DriverEventsStatusObserver provideDriverEventsObserver(DriverEventObservable driverEvents, HomeFragment fragment, DriverStatusNotifier driverStatusStore, InputTypeProvider driverStatus, ConversationViewModel driverRemoteConfig) {
            // HomeFragment implements AnnouncementCallback, since this assignment compiles without
            // a cast, so the fragment receives announcements from the observer.
            AnnouncementCallback announcementCallback = fragment;
            // A new CompositeDisposable is created for each observer, so each one owns its own
            // subscriptions.
            CompositeDisposable compositeDisposable = new CompositeDisposable();
            DriverEventsStatusObserver statusManager = new DriverEventsStatusObserver(driverEvents, driverStatusStore, compositeDisposable, announcementCallback, driverStatus, driverRemoteConfig);
            // Registering with the fragment's lifecycle lets the observer react to the fragment's
            // lifecycle events; without it, the observer would receive no lifecycle callbacks.
            fragment.getLifecycle().addObserver(statusManager);
            int state = obfuscationState + 105;
            obfuscationCounter = state % 128;
            return statusManager;
        }

        public final AppUpdateChecker2 provideAppUpdateChecker$Ulysses_release(ConversationViewModel restErrorHandler, BuildVersionProvider androidBuildVersion, HomeFragment fragment) {
            Context it = fragment.getContext();
            // A fragment that is not attached has no context. throwNpe then throws
            // NullPointerException, so the provider fails instead of building a checker around
            // null.
            if (it == null) {
                Intrinsics.throwNpe();
                int state = obfuscationState + 23;
                obfuscationCounter = state % 128;
            }
            Intrinsics.checkExpressionValueIsNotNull(it, "fragment.context!!");
            // The device info is built from the fragment's context, so this provider can run only
            // while the fragment is attached.
            DeviceInfo appUpdateDispatchCheckUseCase = new DeviceInfo(it);
            AppUpdateChecker appUpdateChecker = new AppUpdateChecker(restErrorHandler, androidBuildVersion, appUpdateDispatchCheckUseCase);
            // The concrete checker is wrapped and returned as the AppUpdateChecker2 type the
            // presenter expects.
            return new AppUpdateCheckerImpl(appUpdateChecker);
        }

        public final HeatMapRepository provideHomeRepository$Ulysses_release(NetworkFactory driverAPIClient, HomeFragment fragment, ConversationViewModel restErrorHandler, VehicleTypeHelper vehicleType) {
            // createService$default is the synthetic default-argument helper Kotlin generates:
            // mask 3 sets bits 0 and 1, so the first two parameters take their defaults and the
            // two nulls are only placeholders. The vehicle type's legacy name is passed as the
            // client's second argument.
            HeatMapApiClient apiClient = new HeatMapApiClient(NetworkFactory.createService$default(driverAPIClient, null, null, HeatMapApi.class, 3, null), vehicleType.getLegacyVehicleType().toName());
            // Mask 8 is 1 << 3, so the fourth constructor parameter takes its default and the null
            // before it is ignored. The fragment goes in as the third argument.
            HeatMapRepository repository = new HeatMapRepositoryImpl(apiClient, restErrorHandler, fragment, null, 8, null);
            int state = obfuscationState + 99;
            obfuscationCounter = state % 128;
            if (state % 2 != 0) {
                int trap = 93 / 0;
            }
            return repository;
        }

        /**
         * The return type is Object because the provider's class is known only through the
         * reflective lookup below.
         */
        public final Object provideFileProvider$Ulysses_release(NetworkFactory driverAPIClient, LocalizedStrings firebaseStorageBucket, CompositeAnalyticsTracker restErrorHandler, HomeFragment fragment) {
            try {
                // The two decoded strings are adjacent slices of the table: 16 characters from
                // offset 0, then 36 from offset 16. Interning makes repeated calls share one
                // String instance.
                String intern = decrypt('\0', 0, 16).intern();
                String intern2 = decrypt('\0', 16, 36).intern();
                String label04 = firebaseStorageBucket.getLabel04();
                // The resource id refers to the string resource named in the check message on the
                // next line.
                String androidContext = fragment.getString(2131887166);
                Intrinsics.checkExpressionValueIsNotNull(androidContext, "fragment.getString(R.string.gojek_file_provider)");
                Object fileProvider;
                try {
                    // The array must match, in order, the seven parameter types passed to
                    // getDeclaredConstructor; the leading null fills the first String parameter.
                    Object[] arguments = new Object[]{null, intern, intern2, label04, androidContext, restErrorHandler, driverAPIClient};
                    // The provider class is resolved reflectively from the obfuscated class table.
                    fileProvider = ((Class) ClassLookup.lookup(275, 8, '\ue821'))
                            .getDeclaredConstructor(String.class, String.class, String.class, String.class,
                            String.class, CompositeAnalyticsTracker.class, NetworkFactory.class).newInstance(arguments);
                } catch (Throwable e) {
                    // newInstance wraps any exception thrown by the constructor in
                    // InvocationTargetException, so rethrowing the cause surfaces the
                    // constructor's own exception; other failures such as a missing constructor
                    // have no cause and are rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int state = obfuscationCounter + 111;
                obfuscationState = state % 128;
                if (state % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return fileProvider;
            } catch (Throwable thrown) {
                // rethrowUnchecked throws the throwable unchanged, checked ones included. The
                // throw keyword here is only there so the compiler sees the method cannot complete
                // normally.
                throw rethrowUnchecked(thrown);
            }
        }

        public final HomePresenter provideHomePresenter$Ulysses_release(HomeFragment fragment, SinbinStateHandler sinbinStateHandler, DriverStatusStore2 driverStatusStore, ActiveBookingProvider paymentInfo, AppUpdateChecker2 appUpdateChecker, DriverSessionRepository apiClient, DriverStatusController timerFactory, HeatMapRepository homeRepository, AgreementChecker dialogManager, ConversationViewModel restErrorHandler, CompositeAnalyticsTracker analyticsTracker, OnboardingTutorial requestFactory, MessageDisplayManager messageDisplayManager, DriverAnalyticsTracker driverAnalyticsTracker, FleetDriverInteractor mapController, PermissionState permissionState, InboxMessageStore inboxMessageStore, LocationProvider locationProvider, RestReminderStore restReminderStore, HailStateStore hailStateStore, TipUseCase userPreferences, ChatComponent chatComponent, RainReporter rainReporter, Object systemLauncher, Object vehicleStatus, FcmTokenManager fcmTokenManager, LocationCache userLocationCache, TaxiAssociationUseCase taxiAssociationUseCase, FeatureToggles featureToggles, ActiveBookingSource bookingManager, DriverEventsStatusObserver driverEventsStatusObserver) {
            // The fragment must implement HomeScreenView, or the cast throws ClassCastException.
            // Arguments are passed in the order received, and many parameter names do not match
            // their types, so the constructor's parameter order is what governs.
            HomePresenter presenter = new HomePresenter((HomeScreenView) fragment, sinbinStateHandler, driverStatusStore, paymentInfo, appUpdateChecker, apiClient, timerFactory, homeRepository, dialogManager, restErrorHandler, analyticsTracker, requestFactory, messageDisplayManager, driverAnalyticsTracker, mapController, permissionState, inboxMessageStore, locationProvider, restReminderStore, hailStateStore, userPreferences, chatComponent, rainReporter, systemLauncher, vehicleStatus, fcmTokenManager, userLocationCache, taxiAssociationUseCase, featureToggles, bookingManager, driverEventsStatusObserver);
            int state = obfuscationState + 37;
            obfuscationCounter = state % 128;
            if (state % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return presenter;
        }

        // Decodes a string from the packed character table.
        private static String decrypt(char key, int offset, int length) {
            int state = obfuscationState + 119;
            obfuscationCounter = state % 128;
            char[] chars = new char[length];
            int index = 0;
            while (index < length) {
                int step = obfuscationState + 77;
                obfuscationCounter = step % 128;
                // Each output character is the table character XOR (index × decryptionKey) XOR
                // key, cut to 16 bits. At index 0 the product is 0, so that character depends only
                // on the table entry and key.
                chars[index] = (char) (int) (encryptedChars[offset + index] ^ index * decryptionKey ^ key);
                index++;
            }
            String result = new String(chars);
            int last = obfuscationState + 33;
            obfuscationCounter = last % 128;
            return result;
        }

        // Throws any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // The cast to T is erased at run time, so it never throws ClassCastException and the
            // original throwable propagates. The RuntimeException return type is never produced;
            // it only lets callers write throw rethrowUnchecked(...).
            throw (T) thrown;
        }
    }

    /**
     * Builder and component interfaces for the home graph: the fragment and the dependency object
     * must both be supplied before build().
     */
    public interface HomeScreenComponent {
        void inject(HomeFragment fragment);

        interface HomeScreenBuilder {
            HomeScreenComponent build();

            HomeScreenBuilder fragment(HomeFragment homeFragment);

            HomeScreenBuilder component(HomeScreenDependencies homeScreenDependencies);
        }
    }

    /**
     * Getters are resolved by return type and qualifier, not by method name. Many names do not
     * match their types; for example, getClock() returns FeatureToggles.
     */
    public interface HomeScreenDependencies {
        DriverStatusStore2 getDriverEvents();

        InputTypeProvider getDriverStatus();

        CarXtraEligibilityBase getHomeRouter();

        /**
         * QuickViewOnBoardingDisplay is exposed three times; this qualifier,
         * hailQuickViewOnBoarding below and the unqualified getter keep the three bindings
         * distinct, so a qualifier must not be dropped or reused.
         */
        @Named(value = "carXtraQuickViewOnBoarding")
        QuickViewOnBoardingDisplay getCarXtraQuickViewOnBoarding();

        ShuffleCardUsecase getRideRepository();

        PerformanceService getHomeState();

        ComprehensionUsecase getLocationTracker();

        FleetDriverInteractor getMapController();

        PermissionState getNetworkInfo();

        SinbinStateHandler getHomeView();

        CompositeAnalyticsTracker getSchedulerProvider();

        DriverAnalyticsTracker getDriverStatusTimerFactory();

        RestReminderStore getPreferenceStore();

        HailStateStore getLocationProvider();

        OnboardingTutorial getRequestFactory();

        DriverStatusController getTimerFactory();

        BookingStateRouter getAnalytics();

        Object getSystemLauncher();

        NetworkFactory getServiceFactory();

        InboxMessageStore getNavigationHelper();

        LocalizedStrings getSessionManager();

        LocationProvider getDriverRepository();

        LocationCache getOrderTracker();

        @Named(value = "hailQuickViewOnBoarding")
        QuickViewOnBoardingDisplay getHailQuickViewOnBoarding();

        MessageDisplayManager getDriverRemoteConfig();

        CrashReporter getStringProvider();

        VehicleTypeHelper getVehicleTypeHelper();

        AgreementStore getDialogManager();

        ActiveBookingSource getBookingManager();

        OnboardingNudge getLocationCache();

        TipUseCase getUserPreferences();

        ConversationViewModel getPresenterFactory();

        DriverSessionRepository getApiClient();

        DriverEventObservable getDriverStatusStream();

        ChatComponent getBatteryMonitor();

        BuildVersionProvider getFragmentMapper();

        CashTierInteractor getCashTierInteractor();

        FeatureToggles getClock();

        DriverStatusNotifier getDriverStatusNotifier();

        QuickViewOnBoardingDisplay getQuickViewOnBoardingDisplay();

        TelemetryUploader getCrashReporter();

        ProfileRepository getProfileRepository();

        Object getVehicleStatus();

        IncomeSummaryUsecase getSoundPlayer();

        FcmTokenManager getGeoCoder();

        AppResourceProvider getRouteFinder();

        ActiveBookingProvider getPaymentInfo();

        VehicleTypeSelection getSupportChat();
    }
}
