/*
 * Provides the HTTP stack and the API-backed repositories built on it. The singleton interceptors
 * are created once and reused by all four OkHttpClients. provideHttpClient assembles one client
 * directly, and OkHttpClients assembles the PingHost, API-host and unauthenticated clients. Each
 * client receives the same AuthHeaderInterceptor, HttpLoggingInterceptor and BandwidthInterceptor
 * instances. Each Retrofit pairs one of those clients with a base URL from NetworkEndpointsConfig,
 * a Gson converter and an RxJava call adapter. The remaining providers wrap injected API
 * interfaces, preferences and stores into repository and service objects.
 */
package com.obvaria.driver.deps;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.DeviceBandwidthSampler;
import com.google.gson.Gson;

import dagger.Lazy;

import dark.ActiveBookingRepository;
import dark.AddressApi;
import dark.AgreementApi;
import dark.AppSchedulers;
import dark.AgreementStore;
import dark.ApiCaller;
import dark.AuthFlowStore;
import dark.AuthHeaderInterceptor;
import dark.DriverAuthInterceptor;
import dark.AuthRepository;
import dark.AnalyticsEvents;
import dark.CompositeAnalyticsTracker;
import dark.BandwidthInterceptor;
import dark.BookingApiClient;
import dark.BookingCancellationService;
import dark.BookingDetailsRepository;
import dark.BookingOrderService;
import dark.DriverSessionRepository;
import dark.BookingRepository4;
import dark.CancelApi;
import dark.CancelReasonRepository;
import dark.RideCancellationApi;
import dark.CashTierApi;
import dark.ConfigLoader;
import dark.ContextInterceptor;
import dark.ConversationViewModel;
import dark.DeliveryApi;
import dark.DeviceFingerprint;
import dark.DeviceInfo;
import dark.DeviceInfo3;
import dark.DeviceInfo4;
import dark.DirectionStore;
import dark.DirectionsApi2;
import dark.DriverPerformanceApi;
import dark.DriverApi3;
import dark.DriverApi4;
import dark.DriverLocationApi;
import dark.DriverProfilePrefs;
import dark.AgreementService;
import dark.DriverTransactionsApi;
import dark.ErrorHandler4;
import dark.ExportApi;
import dark.EnvironmentConfig;
import dark.FeatureToggles;
import dark.FeedbackRepository;
import dark.FeedbackService;
import dark.FileDownloadApi;
import dark.FirebaseConfigService;
import dark.GoIdPreferences;
import dark.DeviceHeaderInterceptor;
import dark.IntervalFunction;
import dark.LastKnownLocationStore;
import dark.LegacyTokenStore;
import dark.LocalizedStrings;
import dark.LocationCache;
import dark.LoginSession;
import dark.Marker6;
import dark.MessageDaoHolder;
import dark.NetworkErrorLoggingInterceptor;
import dark.NetworkHeaderInterceptor;
import dark.NetworkEndpointsConfig;
import dark.OkHttpClients;
import dark.LocalOrderDetailRepository;
import dark.OrderDetailsApi;
import dark.OrderHistoryApi;
import dark.OrderStatusLabels;
import dark.PayoutApi;
import dark.PerformanceService2;
import dark.PhoneUpdateChecker;
import dark.PickupApiClient;
import dark.PostApi;
import dark.ProfileApiService;
import dark.ProfileReferralRepository;
import dark.RawApi;
import dark.RouteFetcher;
import dark.SignatureFingerprint;
import dark.LegacySinbinApi;
import dark.ShipmentApi;
import dark.SessionStore;
import dark.StatusRepository;
import dark.StatusService;
import dark.TierApi;
import dark.TokenAuthenticator;
import dark.TransactionDetailStorage;
import dark.TransactionHistoryRepository;
import dark.UrlConfig;
import dark.VehicleTypeHelper;
import dark.WalletApi;
import dark.LinkedWalletApi;
import dark.ParkingFeeStore;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import javax.inject.Named;
import javax.inject.Singleton;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Retrofit;
import retrofit2.Retrofit.Builder;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {

    /**
     * The SignatureFingerprint made here becomes the deviceFingerprint argument of
     * provideRequestInterceptor.
     */
    @Singleton
    public SignatureFingerprint provideSettingsStore(Context context) {
        return new SignatureFingerprint(context);
    }

    /**
     * One TokenAuthenticator instance goes to the default, PingHost and API-host clients and to
     * the authenticated network factory; the unauthenticated client is given none.
     */
    @Singleton
    public Authenticator provideAuthenticator(Application application, AuthFlowStore authFlowStore, ShipmentApi shipmentApi, LegacyTokenStore legacyTokenStore, DriverProfilePrefs driverProfilePrefs, LocalizedStrings localizedStrings, LoginSession loginSession) {
        return new TokenAuthenticator(application, shipmentApi, legacyTokenStore, localizedStrings, loginSession);
    }

    /**
     * Yields the NetworkErrorLoggingInterceptor, which reports through the
     * CompositeAnalyticsTracker. The default client adds it as a network interceptor, and both
     * network factories expose it as fingerprintInterceptor.
     */
    @Singleton
    public NetworkErrorLoggingInterceptor provideAuthInterceptor(CompositeAnalyticsTracker analyticsTracker) {
        return new NetworkErrorLoggingInterceptor(analyticsTracker);
    }

    @Singleton
    public HttpLoggingInterceptor provideLoggingInterceptor(EnvironmentConfig environmentConfig) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        // With NONE, production requests pass through without being logged. Every other
        // environment gets BODY, the most verbose level, which covers request and response lines,
        // headers and bodies.
        loggingInterceptor.setLevel(environmentConfig.isProduction() ?
                HttpLoggingInterceptor.Level.NONE : HttpLoggingInterceptor.Level.BODY);

        return loggingInterceptor;
    }

    /**
     * Arguments reach the constructor in declaration order. For example, the FeatureToggles
     * arrives as analyticsTracker and the UrlConfig from provideConnectivityChecker arrives as
     * urlConfig.
     */
    @Singleton
    public AuthHeaderInterceptor provideRequestInterceptor(DeviceInfo3 deviceInfo3, ConversationViewModel configManager, SignatureFingerprint deviceFingerprint, LocationCache locationCache, UrlConfig urlConfig, LastKnownLocationStore eventCache, FeatureToggles analyticsTracker, GoIdPreferences driverStatusManager, DeviceInfo appStatusStateConverter, SessionStore sessionStore, Lazy<DriverSessionRepository> bookingRepositoryLazy) {
        // Lazy defers building DriverSessionRepository until the interceptor first calls get(), so this
        // interceptor can be created before that repository exists.
        return new AuthHeaderInterceptor(deviceInfo3, configManager, deviceFingerprint, locationCache, urlConfig, eventCache,
                analyticsTracker, driverStatusManager, appStatusStateConverter, sessionStore, bookingRepositoryLazy);
    }

    /**
     * The unauthenticated client gets this DeviceHeaderInterceptor, and both network factories
     * return it from noAuthInterceptor.
     */
    @Singleton
    public DeviceHeaderInterceptor provideRetryInterceptor(DriverProfilePrefs driverProfilePrefs, DeviceInfo3 deviceInfo3) {
        return new DeviceHeaderInterceptor(driverProfilePrefs, deviceInfo3);
    }

    /**
     * No OkHttpClient built in this class receives this DriverAuthInterceptor; it reaches requests
     * only as pingInterceptor of the two network factories.
     */
    @Singleton
    public DriverAuthInterceptor provideHeaderInterceptor(Context context, DriverProfilePrefs driverProfilePrefs, FeatureToggles analyticsTracker, UrlConfig urlConfig, SessionStore sessionStore) {
        // A fresh DeviceInfo4 is built from the context for each DriverAuthInterceptor this method
        // creates.
        return new DriverAuthInterceptor(new DeviceInfo4(context), driverProfilePrefs, analyticsTracker, urlConfig, sessionStore);
    }

    /**
     * VehicleTypeHelper is resolved only when the interceptor calls get() on the Lazy. The
     * instance goes into the default and API-host clients and is the authenticated factory's
     * authInterceptor.
     */
    @Singleton
    public NetworkHeaderInterceptor provideSessionInterceptor(SessionStore sessionStore, Lazy<VehicleTypeHelper> vehicleTypeHelper) {
        return new NetworkHeaderInterceptor(sessionStore, vehicleTypeHelper);
    }

    @Singleton
    public UrlConfig provideConnectivityChecker(Context context, FeatureToggles featureToggles) {
        // Declared as UrlConfig but backed by DeviceFingerprint. Both AuthHeaderInterceptor and
        // DriverAuthInterceptor consume this binding.
        return new DeviceFingerprint(context, featureToggles);
    }

    /**
     * OkHttp expects one Cache object per directory, so this single instance is shared by the
     * API-host and unauthenticated clients and by both network factories instead of each opening
     * the directory itself.
     */
    @Singleton
    public Cache provideHttpCache(Context context) {
        // 1 MiB
        return new Cache(context.getExternalCacheDir(), 1048576L);
    }

    /**
     * Application interceptors run in the order they are added, even though bandwidthInterceptor
     * appears after the network ones: AuthHeaderInterceptor, then NetworkHeaderInterceptor, then
     * BandwidthInterceptor. The two network interceptors run once a connection is chosen, with
     * logging outermost and the error logger nearest the socket. The authenticator is consulted
     * only on a 401 response. This unqualified client backs the Retrofit built on getPingUrl.
     */
    @Singleton
    public OkHttpClient provideHttpClient(HttpLoggingInterceptor loggingInterceptor, AuthHeaderInterceptor requestInterceptor, NetworkHeaderInterceptor headerInterceptor, NetworkErrorLoggingInterceptor authInterceptor, Authenticator authenticator, BandwidthInterceptor bandwidthInterceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(requestInterceptor)
                .addInterceptor(headerInterceptor)
                .addNetworkInterceptor(loggingInterceptor)
                .addNetworkInterceptor(authInterceptor)
                .authenticator(authenticator)
                .addInterceptor(bandwidthInterceptor)
                .build();
    }

    /**
     * Built from a subset of the shared pieces: no NetworkHeaderInterceptor,
     * NetworkErrorLoggingInterceptor or cache. It backs the LocationPing Retrofit.
     */
    @Singleton
    @Named(value = "PingHost")
    public OkHttpClient providePingHttpClient(Resources resources, HttpLoggingInterceptor loggingInterceptor, AuthHeaderInterceptor requestInterceptor, Authenticator authenticator, AnalyticsEvents analyticsEvents, BandwidthInterceptor bandwidthInterceptor, FirebaseConfigService firebaseConfigService, ContextInterceptor networkStatusTracker) {
        return OkHttpClients.createClientWithAuth(resources, loggingInterceptor, requestInterceptor, authenticator, analyticsEvents, bandwidthInterceptor, firebaseConfigService, networkStatusTracker);
    }

    /**
     * Gets everything the default client has, plus the cache, analytics events, remote config and
     * ContextInterceptor. It backs the unqualified Retrofit on getApiUrl.
     */
    @Singleton
    @Named(value = "GojekHost")
    public OkHttpClient provideGojekHttpClient(Resources resources, HttpLoggingInterceptor loggingInterceptor, AuthHeaderInterceptor requestInterceptor, NetworkHeaderInterceptor headerInterceptor, NetworkErrorLoggingInterceptor authInterceptor, Authenticator authenticator, AnalyticsEvents analyticsEvents, BandwidthInterceptor bandwidthInterceptor, FirebaseConfigService firebaseConfigService, Cache cache, ContextInterceptor networkStatusTracker) {
        return OkHttpClients.createClient(resources, loggingInterceptor, requestInterceptor, headerInterceptor, authInterceptor, authenticator, analyticsEvents, bandwidthInterceptor, firebaseConfigService, cache, networkStatusTracker);
    }

    /**
     * Backs the Retrofit carrying the same qualifier.
     */
    @Singleton
    @Named(value = "UnauthenticatedGojekHost")
    public OkHttpClient provideUnauthenticatedHttpClient(Resources resources, HttpLoggingInterceptor loggingInterceptor, AuthHeaderInterceptor requestInterceptor, DeviceHeaderInterceptor headerInterceptor, NetworkErrorLoggingInterceptor authInterceptor, AnalyticsEvents analyticsEvents, BandwidthInterceptor bandwidthInterceptor, FirebaseConfigService firebaseConfigService, Cache cache, ContextInterceptor networkStatusTracker) {
        // Serves the same host without an Authenticator, with DeviceHeaderInterceptor in place of
        // NetworkHeaderInterceptor. It shares the Gojek host client's cache instance.
        return OkHttpClients.createClientWithCache(resources, loggingInterceptor, requestInterceptor, headerInterceptor, authInterceptor, analyticsEvents, bandwidthInterceptor, firebaseConfigService, cache, networkStatusTracker);
    }

    /**
     * One ContextInterceptor serves as networkStatusTracker for the PingHost, API-host and
     * unauthenticated clients, and as userAgentInterceptor for both network factories.
     */
    @Singleton
    public ContextInterceptor provideNetworkStatusTracker(Context context) {
        return new ContextInterceptor(context);
    }

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so getApiUrl and the other
     * URLs used below must end in one. RxJavaCallAdapterFactory.create() yields Observables that
     * run on the subscribing thread, so callers choose the thread with subscribeOn.
     */
    @Singleton
    public Retrofit provideGojekRetrofit(@Named(value = "GojekHost") OkHttpClient httpClient, Gson gson, NetworkEndpointsConfig networkUrlConfig) {
        return new Builder()
                .client(httpClient)
                .baseUrl(networkUrlConfig.getApiUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Uses the unqualified default client rather than a named one, with getPingUrl as its base.
     */
    @Singleton
    @Named(value = "AWS")
    public Retrofit provideAwsRetrofit(OkHttpClient httpClient, Gson gson, NetworkEndpointsConfig networkUrlConfig) {
        return new Builder()
                .client(httpClient)
                .baseUrl(networkUrlConfig.getPingUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Location pings go through the PingHost client, which is given the Authenticator but not the
     * NetworkHeaderInterceptor or the cache.
     */
    @Singleton
    @Named(value = "LocationPing")
    public Retrofit provideLocationPingRetrofit(@Named(value = "PingHost") OkHttpClient httpClient, Gson gson, NetworkEndpointsConfig networkUrlConfig) {
        return new Builder()
                .client(httpClient)
                .baseUrl(networkUrlConfig.getLocationPingUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Same base URL as the unqualified Retrofit; only the client differs. That client is given no
     * Authenticator and carries DeviceHeaderInterceptor.
     */
    @Singleton
    @Named(value = "UnauthenticatedGojekHost")
    public Retrofit provideUnauthenticatedRetrofit(@Named(value = "UnauthenticatedGojekHost") OkHttpClient httpClient, Gson gson, NetworkEndpointsConfig networkUrlConfig) {
        return new Builder()
                .client(httpClient)
                .baseUrl(networkUrlConfig.getApiUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Arguments follow declaration order except resources and cancelReasonRepository, which swap
     * places to match the constructor. OrderStatusLabels is built here from the injected
     * VehicleTypeHelper rather than taken from the graph.
     */
    @Singleton
    public BookingRepository4 provideApiClient(Marker6 orderMapper, WalletApi defaultApiWrapper, PayoutApi payoutService, OrderDetailsApi orderDetailsService, RawApi pingService, FileDownloadApi fileDownloadService, LastKnownLocationStore eventCache, FeedbackService feedbackService, MessageDaoHolder messageDaoHolder, FeedbackRepository feedbackRepository, DriverProfilePrefs driverProfilePrefs, DriverTransactionsApi driverTransactionService, DriverLocationApi locationService, TransactionDetailStorage editor, PostApi autoLogin, RideCancellationApi cancellationApiService, OrderHistoryApi orderHistoryApi, LocalOrderDetailRepository authManager, Resources resources, CancelReasonRepository cancelReasonRepository, DirectionsApi2 routesService, DriverApi4 gojekDriver, LegacySinbinApi sinbinService, CashTierApi tierService, LinkedWalletApi payoutValidator, VehicleTypeHelper vehicleTypeHelper, ExportApi exportApi, Gson gson, AnalyticsEvents analyticsEvents, AuthFlowStore analyticsPreferences, FirebaseConfigService firebaseConfigService, DirectionStore directionStore, ErrorHandler4 errorHandler) {
        return new BookingRepository4(orderMapper, defaultApiWrapper, payoutService, orderDetailsService, pingService, fileDownloadService, eventCache, feedbackService, messageDaoHolder, feedbackRepository, driverProfilePrefs, driverTransactionService, locationService, editor, autoLogin, cancellationApiService, orderHistoryApi, authManager, cancelReasonRepository, resources, routesService, gojekDriver, sinbinService, tierService, payoutValidator, vehicleTypeHelper, exportApi, gson, analyticsEvents, analyticsPreferences, firebaseConfigService, directionStore, new OrderStatusLabels(vehicleTypeHelper), errorHandler);
    }

    @Singleton
    public RouteFetcher provideRemoteRepository(AddressApi addressService, DriverProfilePrefs driverProfilePrefs) {
        return new RouteFetcher(addressService, driverProfilePrefs);
    }

    /**
     * The constructor takes errorHandler last, so arguments are reordered from this method's list.
     */
    @Singleton
    public PerformanceService2 provideBookingRepository(ErrorHandler4 errorHandler, DriverPerformanceApi driverProfileService, DriverProfilePrefs driverProfilePrefs) {
        return new PerformanceService2(driverProfileService, driverProfilePrefs, errorHandler);
    }

    @Singleton
    public BookingDetailsRepository provideStateStore(OrderDetailsApi orderDetailsService) {
        return new BookingDetailsRepository(orderDetailsService);
    }

    @Singleton
    public ActiveBookingRepository provideJobService(Gson gson, DriverProfilePrefs driverProfilePrefs, OrderDetailsApi orderDetailsService, AnalyticsEvents analyticsEvents) {
        return new ActiveBookingRepository(gson, driverProfilePrefs, orderDetailsService, analyticsEvents);
    }

    /**
     * errorHandler and agreementStore swap places at the constructor.
     */
    @Singleton
    public AgreementService provideDriverService(AgreementApi agreementApi, AgreementStore agreementStore, ErrorHandler4 errorHandler) {
        return new AgreementService(agreementApi, errorHandler, agreementStore);
    }

    /**
     * AppSchedulers is constructed here rather than taken from the graph, so this ConfigLoader
     * gets its own instance.
     */
    @Singleton
    public ConfigLoader provideTrackingService(LegacySinbinApi sinbinService, DriverProfilePrefs driverProfilePrefs, AnalyticsEvents analyticsEvents) {
        return new ConfigLoader(sinbinService, driverProfilePrefs, new AppSchedulers());
    }

    @Singleton
    public BookingCancellationService provideMapService(Gson gson, DriverProfilePrefs driverProfilePrefs, DeliveryApi deliveryService, OrderDetailsApi orderDetailsService, AnalyticsEvents analyticsEvents) {
        return new BookingCancellationService(gson, driverProfilePrefs, orderDetailsService, deliveryService, analyticsEvents);
    }

    @Singleton
    public PickupApiClient provideProfileService(Gson gson, OrderDetailsApi orderDetailsService, DriverApi3 driverService, DriverProfilePrefs driverProfilePrefs, AnalyticsEvents analyticsEvents) {
        return new PickupApiClient(gson, driverProfilePrefs, orderDetailsService, driverService, analyticsEvents);
    }

    /**
     * The BookingApiClient built here is the one DropOffModule hands to DropOffPresenterImpl.
     */
    @Singleton
    public BookingApiClient provideWalletService(Gson gson, OrderDetailsApi orderDetailsService, DriverApi3 driverService, DriverProfilePrefs driverProfilePrefs, LastKnownLocationStore eventCache, AnalyticsEvents analyticsEvents) {
        return new BookingApiClient(gson, driverProfilePrefs, orderDetailsService, driverService, eventCache, analyticsEvents);
    }

    @Singleton
    public BookingOrderService provideOrderService(Gson gson, DriverApi3 gojekDriver, DriverProfilePrefs driverProfilePrefs, EventBus bus, AnalyticsEvents analyticsEvents, RawApi pingService, LastKnownLocationStore eventCache, OrderDetailsApi orderDetailsService, FirebaseConfigService firebaseConfigService, ParkingFeeStore parkingFeeStore) {
        return new BookingOrderService(gson, driverProfilePrefs, orderDetailsService, bus, analyticsEvents, pingService, eventCache, gojekDriver, firebaseConfigService, parkingFeeStore);
    }

    @Singleton
    public StatusRepository provideCacheBridge(StatusService statusService) {
        return new StatusRepository(statusService);
    }

    @Singleton
    public TransactionHistoryRepository provideNotificationService(DriverTransactionsApi driverTransactionService, DriverProfilePrefs driverProfilePrefs) {
        return new TransactionHistoryRepository(driverTransactionService, driverProfilePrefs);
    }

    @Singleton
    public PhoneUpdateChecker provideSessionService(TierApi tierService, DriverProfilePrefs driverProfilePrefs, EventBus bus) {
        return new PhoneUpdateChecker(tierService, driverProfilePrefs, bus);
    }

    @Singleton
    public ApiCaller provideDeviceService(OrderHistoryApi orderHistoryApi, DriverProfilePrefs driverProfilePrefs) {
        return new ApiCaller(orderHistoryApi);
    }

    /**
     * Wraps the sampler from provideBandwidthSampler. All four OkHttpClients in this class add it
     * as an application interceptor.
     */
    @Singleton
    public BandwidthInterceptor provideBandwidthInterceptor(DeviceBandwidthSampler deviceBandwidthSampler) {
        return new BandwidthInterceptor(deviceBandwidthSampler);
    }

    /**
     * getInstance() returns the library's process-wide sampler, so scoping here never creates a
     * second one; the same holds for ConnectionClassManager below.
     */
    @Singleton
    public DeviceBandwidthSampler provideBandwidthSampler() {
        return DeviceBandwidthSampler.getInstance();
    }

    @Singleton
    public ConnectionClassManager provideConnectionClassManager() {
        return ConnectionClassManager.getInstance();
    }

    @Singleton
    public AuthRepository provideAnalyticsTracker(ShipmentApi authService, CancelApi cancelService, LegacyTokenStore legacyTokenStore, DriverProfilePrefs driverProfilePrefs, AuthFlowStore analyticsPreferences, GoIdPreferences driverStatusManager) {
        return new AuthRepository(authService, cancelService, legacyTokenStore, driverProfilePrefs, analyticsPreferences, driverStatusManager);
    }

    @Singleton
    public ProfileReferralRepository provideSupportService(ProfileApiService profileApiService) {
        return new ProfileReferralRepository(profileApiService);
    }

    /**
     * The experiment delay is read once, when this provider runs; because the binding is a
     * singleton, later remote config changes reach the returned object only if IntervalFunction
     * reads them itself.
     */
    @Singleton
    public IntervalFunction provideExperimentConfig(FirebaseConfigService firebaseConfigService) {
        return new IntervalFunction(firebaseConfigService.getExperimentDelay());
    }
}
