/*
 * Supplies a BookingRepository4 to Dagger by handing 33 dependencies to
 * NetworkModule.provideApiClient. The constructor and create only store the module and the 33
 * providers, and nothing is resolved until get(). get() calls each provider's get() in argument
 * order and passes the results to the static provideCoreServices. That method forwards them
 * unchanged to the module and rejects a null result. Order by position is the contract: each slot
 * in get() must line up with the parameter of the same type in provideCoreServices and in
 * provideApiClient.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.deps.NetworkModule;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements the raw Dagger Factory and keeps no cached instance, so every get() call runs
 * provideApiClient again. Whether that yields a new repository or a shared one is decided inside
 * NetworkModule, not here.
 */
public final class CoreServicesFactory implements Factory {
    /**
     * Fields are declared in an order unrelated to the constructor's parameters. For example,
     * analyticsProvider holds the RideCancellationApi provider, is set from provider16, and feeds
     * the sixteenth value after the module in get(). Rewire by type and position, not by field
     * name.
     */
    private final Provider<RideCancellationApi> analyticsProvider;
    private final Provider<DriverProfilePrefs> appConfigProvider;
    private final Provider<DriverTransactionsApi> chatProvider;
    private final Provider<FeedbackRepository> cacheProvider;
    private final Provider<CashTierApi> routeProvider;
    private final Provider<PayoutApi> codecProvider;
    private final Provider<DirectionsApi2> companyIdServiceProvider;
    private final Provider<DirectionStore> configProvider;
    private final Provider<OrderDetailsApi> companyIdProvider;
    private final Provider<RawApi> deviceInfoProvider;
    private final Provider<OrderHistoryApi> driverApiProvider;
    private final Provider<FileDownloadApi> driverLocationProvider;
    private final Provider<TransactionDetailStorage> eventBusProvider;
    private final Provider<LinkedWalletApi> featuresProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Resources> idProvider;
    private final Provider<LastKnownLocationStore> imageLoaderProvider;
    private final Provider<MessageDaoHolder> interceptorProvider;
    private final Provider<ExportApi> jsonCodecProvider;
    private final Provider<LegacySinbinApi> locationProvider;
    private final Provider<CancelReasonRepository> loggerProvider;
    private final Provider<FeedbackService> mapProvider;
    /**
     * The module is held directly rather than through a Provider, so provideApiClient is always
     * invoked on the same object given at construction.
     */
    private final NetworkModule networkModule;
    private final Provider<VehicleTypeHelper> notificationProvider;
    private final Provider<LocalOrderDetailRepository> orderApiProvider;
    private final Provider<FirebaseConfigService> projectConfigProvider;
    private final Provider<AuthFlowStore> projectConfigStoreProvider;
    private final Provider<WalletApi> rideProvider;
    private final Provider<ErrorHandler4> saveMechanismProvider;
    private final Provider<AnalyticsEvents> serviceProvider;
    private final Provider<DriverApi4> tokenProvider;
    private final Provider<Marker6> verificationProvider;
    private final Provider<DriverLocationApi> warningsProvider;
    private final Provider<PostApi> webSocketAdapterProvider;

    /**
     * Maps parameters to fields by position. provider (Marker6) goes to verificationProvider,
     * provider2 (WalletApi) to rideProvider, and so on up to provider33 (ErrorHandler4) into
     * saveMechanismProvider. No provider is invoked here, so construction only assigns references
     * and resolves no dependency.
     */
    public CoreServicesFactory(NetworkModule networkModule, Provider<Marker6> provider, Provider<WalletApi> provider2, Provider<PayoutApi> provider3, Provider<OrderDetailsApi> provider4, Provider<RawApi> provider5, Provider<FileDownloadApi> provider6, Provider<LastKnownLocationStore> provider7, Provider<FeedbackService> provider8, Provider<MessageDaoHolder> provider9, Provider<FeedbackRepository> provider10, Provider<DriverProfilePrefs> provider11, Provider<DriverTransactionsApi> provider12, Provider<DriverLocationApi> provider13, Provider<TransactionDetailStorage> provider14, Provider<PostApi> provider15, Provider<RideCancellationApi> provider16, Provider<OrderHistoryApi> provider17, Provider<LocalOrderDetailRepository> provider18, Provider<Resources> provider19, Provider<CancelReasonRepository> provider20, Provider<DirectionsApi2> provider21, Provider<DriverApi4> provider22, Provider<LegacySinbinApi> provider23, Provider<CashTierApi> provider24, Provider<LinkedWalletApi> provider25, Provider<VehicleTypeHelper> provider26, Provider<ExportApi> provider27, Provider<Gson> provider28, Provider<AnalyticsEvents> provider29, Provider<AuthFlowStore> provider30, Provider<FirebaseConfigService> provider31, Provider<DirectionStore> provider32, Provider<ErrorHandler4> provider33) {
        this.networkModule = networkModule;
        this.verificationProvider = provider;
        this.rideProvider = provider2;
        this.codecProvider = provider3;
        this.companyIdProvider = provider4;
        this.deviceInfoProvider = provider5;
        this.driverLocationProvider = provider6;
        this.imageLoaderProvider = provider7;
        this.mapProvider = provider8;
        this.interceptorProvider = provider9;
        this.cacheProvider = provider10;
        this.appConfigProvider = provider11;
        this.chatProvider = provider12;
        this.warningsProvider = provider13;
        this.eventBusProvider = provider14;
        this.webSocketAdapterProvider = provider15;
        this.analyticsProvider = provider16;
        this.driverApiProvider = provider17;
        this.orderApiProvider = provider18;
        this.idProvider = provider19;
        this.loggerProvider = provider20;
        this.companyIdServiceProvider = provider21;
        this.tokenProvider = provider22;
        this.locationProvider = provider23;
        this.routeProvider = provider24;
        this.featuresProvider = provider25;
        this.notificationProvider = provider26;
        this.jsonCodecProvider = provider27;
        this.gsonProvider = provider28;
        this.serviceProvider = provider29;
        this.projectConfigStoreProvider = provider30;
        this.projectConfigProvider = provider31;
        this.configProvider = provider32;
        this.saveMechanismProvider = provider33;
    }

    /**
     * Static entry point with exactly the constructor's parameter list. It adds no checks of its
     * own, so wiring code may call either this or the constructor with the same effect.
     */
    public static CoreServicesFactory create(NetworkModule networkModule, Provider<Marker6> provider, Provider<WalletApi> provider2, Provider<PayoutApi> provider3, Provider<OrderDetailsApi> provider4, Provider<RawApi> provider5, Provider<FileDownloadApi> provider6, Provider<LastKnownLocationStore> provider7, Provider<FeedbackService> provider8, Provider<MessageDaoHolder> provider9, Provider<FeedbackRepository> provider10, Provider<DriverProfilePrefs> provider11, Provider<DriverTransactionsApi> provider12, Provider<DriverLocationApi> provider13, Provider<TransactionDetailStorage> provider14, Provider<PostApi> provider15, Provider<RideCancellationApi> provider16, Provider<OrderHistoryApi> provider17, Provider<LocalOrderDetailRepository> provider18, Provider<Resources> provider19, Provider<CancelReasonRepository> provider20, Provider<DirectionsApi2> provider21, Provider<DriverApi4> provider22, Provider<LegacySinbinApi> provider23, Provider<CashTierApi> provider24, Provider<LinkedWalletApi> provider25, Provider<VehicleTypeHelper> provider26, Provider<ExportApi> provider27, Provider<Gson> provider28, Provider<AnalyticsEvents> provider29, Provider<AuthFlowStore> provider30, Provider<FirebaseConfigService> provider31, Provider<DirectionStore> provider32, Provider<ErrorHandler4> provider33) {
        return new CoreServicesFactory(networkModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider30, provider31, provider32, provider33);
    }

    /**
     * Static so that callers already holding the 33 values can build the repository without a
     * factory instance. Arguments pass straight through in the same order. A change to
     * provideApiClient's signature must therefore be mirrored here, in get(), in the fields and in
     * both the constructor and create.
     */
    public static BookingRepository4 provideCoreServices(NetworkModule networkModule, Marker6 marker6, WalletApi walletApi, PayoutApi payoutApi, OrderDetailsApi orderApi, RawApi jobCardInfoDao, FileDownloadApi orderChangeNotifier, LastKnownLocationStore walletManager, FeedbackService fareCardService, MessageDaoHolder messageDao, FeedbackRepository fareCardManager, DriverProfilePrefs fareCardDao, DriverTransactionsApi fareCardMapper, DriverLocationApi jobStateManager, TransactionDetailStorage orderSyncTask, PostApi orderService, RideCancellationApi analyticsWrapper, OrderHistoryApi delayHandler, LocalOrderDetailRepository errorReporter, Resources resources, CancelReasonRepository chatLogRemoteService, DirectionsApi2 chatService, DriverApi4 driverApi4, LegacySinbinApi orderListener, CashTierApi orderTransformer, LinkedWalletApi orderModel, VehicleTypeHelper orderVerifier, ExportApi orderMapper, Gson gson, AnalyticsEvents interceptor, AuthFlowStore bookingLoader, FirebaseConfigService bookingMapper, DirectionStore authenticationClient, ErrorHandler4 bookingLogger) {
        // Preconditions.checkNotNull throws NullPointerException with the given message if
        // provideApiClient returns null, so this method either returns a non-null repository or
        // throws.
        BookingRepository4 bookingRepository4 = Preconditions.checkNotNull(networkModule.provideApiClient(marker6, walletApi, payoutApi, orderApi, jobCardInfoDao, orderChangeNotifier, walletManager, fareCardService, messageDao, fareCardManager, fareCardDao, fareCardMapper, jobStateManager, orderSyncTask, orderService, analyticsWrapper, delayHandler, errorReporter, resources, chatLogRemoteService, chatService, driverApi4, orderListener, orderTransformer, orderModel, orderVerifier, orderMapper, gson, interceptor, bookingLoader, bookingMapper, authenticationClient, bookingLogger), "Cannot return null from a non-@Nullable @Provides method");
        return bookingRepository4;
    }

    /**
     * Each call asks every provider again, so whether the 33 inputs are singletons or fresh
     * objects depends on how those providers were bound.
     */
    @Override
    public BookingRepository4 get() {
        // Java evaluates the arguments left to right, from verificationProvider first to
        // saveMechanismProvider last. If any provider throws, the later providers are not called
        // and provideApiClient never runs.
        return provideCoreServices(this.networkModule, this.verificationProvider.get(), this.rideProvider.get(), this.codecProvider.get(), this.companyIdProvider.get(), this.deviceInfoProvider.get(), this.driverLocationProvider.get(), this.imageLoaderProvider.get(), this.mapProvider.get(), this.interceptorProvider.get(), this.cacheProvider.get(), this.appConfigProvider.get(), this.chatProvider.get(), this.warningsProvider.get(), this.eventBusProvider.get(), this.webSocketAdapterProvider.get(), this.analyticsProvider.get(), this.driverApiProvider.get(), this.orderApiProvider.get(), this.idProvider.get(), this.loggerProvider.get(), this.companyIdServiceProvider.get(), this.tokenProvider.get(), this.locationProvider.get(), this.routeProvider.get(), this.featuresProvider.get(), this.notificationProvider.get(), this.jsonCodecProvider.get(), this.gsonProvider.get(), this.serviceProvider.get(), this.projectConfigStoreProvider.get(), this.projectConfigProvider.get(), this.configProvider.get(), this.saveMechanismProvider.get());
    }
}
