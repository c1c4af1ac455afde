/*
 * Builds the BookingComponent that booking screens take as their parent by passing 24 provider
 * values, together with a BookingScreenInjectorModule, to the module's provideParentInjector. The
 * constructor only stores the providers. Nothing is resolved until get() or createInjector() runs,
 * so each call reads every provider again and asks the module again. The static create() takes the
 * same arguments as the constructor, and the static provideInjector lets callers that already hold
 * the values bypass the providers. All three argument lists share one fixed order, and that order
 * is what ties them together.
 */
package dark;

import com.obvaria.driver.ulysses.booking.di.BookingScreenInjectorModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingInjectorFactory implements Factory {
    private final Provider<Cleanable> cleanableProvider;
    private final Provider<TelemetrySink> telemetrySinkProvider;
    private final Provider<CountdownTimer> countdownTimerProvider;
    private final Provider<BookingStateRouter> bookingStateRouterProvider;
    private final Provider<ChatComponent> chatComponentProvider;
    /**
     * Typed as DriverSessionRepository; its value reaches provideInjector as the
     * bookingV2Repository argument.
     */
    private final Provider<DriverSessionRepository> bookingV2RepositoryProvider;
    private final Provider<RootNavigator> rootNavigatorProvider;
    private final Provider<BidManager> bidManagerProvider;
    private final Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;
    private final Provider<InputTypeProvider> inputTypesProvider;
    /**
     * Typed as ConversationViewModel; its value reaches the module as the remoteConfig argument.
     */
    private final Provider<ConversationViewModel> remoteConfigProvider;
    /**
     * Held directly rather than through a Provider, so the same module instance serves every
     * get().
     */
    private final BookingScreenInjectorModule module;
    private final Provider<BidStateMachine> bidStateMachineProvider;
    private final Provider<BidDataSource> bidDataSourceProvider;
    private final Provider<CompositeAnalyticsTracker> dependencyProvider;
    private final Provider<FeatureToggles> featureTogglesProvider;
    private final Provider<DriverStatusStore2> driverStatusStoreProvider;
    private final Provider<OrderInformationRepository> orderInformationRepositoryProvider;
    private final Provider<SoundPlayer> soundPlayerProvider;
    private final Provider<ServiceTypeProvider> serviceTypesProvider;
    private final Provider<AppResourceProvider> resourcesProvider;
    private final Provider<Timestamped> timestampedProvider;
    private final Provider<CrashReporter> crashReporterProvider;
    /**
     * The only provider typed Object, so the compiler does not constrain what it supplies; its
     * value reaches the module as the array argument.
     */
    private final Provider<Object> objectProvider;

    private final Provider<LocalBookingRepository> bookingServiceManagerProvider;

    /**
     * Returns the component as Object to meet the Factory contract; code that needs the typed
     * result calls createInjector().
     */
    @Override
    public Object get() {
        return createInjector();
    }

    /**
     * Stores the providers without calling them. The parameter order differs from the field
     * declaration order; it is the order that create() and provideInjector() also use, so a new
     * dependency must be added at the same position in all three.
     */
    public BookingInjectorFactory(BookingScreenInjectorModule module, Provider<RootNavigator> rootNavigatorProvider, Provider<BidDataSource> bidDataSourceProvider, Provider<SoundPlayer> soundPlayerProvider, Provider<DriverStatusStore2> driverStatusStoreProvider, Provider<BookingStateRouter> bookingStateRouterProvider, Provider<CompositeAnalyticsTracker> dependencyProvider, Provider<BidManager> bidManagerProvider, Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider, Provider<Cleanable> cleanableProvider, Provider<CrashReporter> crashReporterProvider, Provider<ConversationViewModel> remoteConfigProvider, Provider<CountdownTimer> countdownTimerProvider, Provider<ChatComponent> chatComponentProvider, Provider<FeatureToggles> featureTogglesProvider, Provider<TelemetrySink> telemetrySinkProvider, Provider<LocalBookingRepository> bookingServiceManagerProvider, Provider<Object> objectProvider, Provider<InputTypeProvider> inputTypesProvider, Provider<Timestamped> timestampedProvider, Provider<AppResourceProvider> resourcesProvider, Provider<DriverSessionRepository> bookingV2RepositoryProvider, Provider<BidStateMachine> bidStateMachineProvider, Provider<ServiceTypeProvider> serviceTypesProvider, Provider<OrderInformationRepository> orderInformationRepositoryProvider) {
        this.module = module;
        this.rootNavigatorProvider = rootNavigatorProvider;
        this.bidDataSourceProvider = bidDataSourceProvider;
        this.soundPlayerProvider = soundPlayerProvider;
        this.driverStatusStoreProvider = driverStatusStoreProvider;
        this.bookingStateRouterProvider = bookingStateRouterProvider;
        this.dependencyProvider = dependencyProvider;
        this.bidManagerProvider = bidManagerProvider;
        this.driverAnalyticsTrackerProvider = driverAnalyticsTrackerProvider;
        this.cleanableProvider = cleanableProvider;
        this.crashReporterProvider = crashReporterProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.countdownTimerProvider = countdownTimerProvider;
        this.chatComponentProvider = chatComponentProvider;
        this.featureTogglesProvider = featureTogglesProvider;
        this.telemetrySinkProvider = telemetrySinkProvider;
        this.bookingServiceManagerProvider = bookingServiceManagerProvider;
        this.objectProvider = objectProvider;
        this.inputTypesProvider = inputTypesProvider;
        this.timestampedProvider = timestampedProvider;
        this.resourcesProvider = resourcesProvider;
        this.bookingV2RepositoryProvider = bookingV2RepositoryProvider;
        this.bidStateMachineProvider = bidStateMachineProvider;
        this.serviceTypesProvider = serviceTypesProvider;
        this.orderInformationRepositoryProvider = orderInformationRepositoryProvider;
    }

    public BookingComponent createInjector() {
        // Reads each provider once, left to right in constructor order. If one get() throws, the
        // providers after it are not called and the module is never reached.
        return provideInjector(module, rootNavigatorProvider.get(), bidDataSourceProvider.get(), soundPlayerProvider.get(), driverStatusStoreProvider.get(), bookingStateRouterProvider.get(), dependencyProvider.get(), bidManagerProvider.get(), driverAnalyticsTrackerProvider.get(), cleanableProvider.get(), crashReporterProvider.get(), remoteConfigProvider.get(), countdownTimerProvider.get(), chatComponentProvider.get(), featureTogglesProvider.get(), telemetrySinkProvider.get(), bookingServiceManagerProvider.get(), objectProvider.get(), inputTypesProvider.get(), timestampedProvider.get(), resourcesProvider.get(), bookingV2RepositoryProvider.get(), bidStateMachineProvider.get(), serviceTypesProvider.get(), orderInformationRepositoryProvider.get());
    }

    /**
     * Static entry point with the same 25 arguments in the same order as the constructor, so
     * wiring code can build the factory without calling new.
     */
    public static BookingInjectorFactory create(BookingScreenInjectorModule module, Provider<RootNavigator> rootNavigatorProvider, Provider<BidDataSource> bidDataSourceProvider, Provider<SoundPlayer> soundPlayerProvider, Provider<DriverStatusStore2> driverStatusStoreProvider, Provider<BookingStateRouter> bookingStateRouterProvider, Provider<CompositeAnalyticsTracker> dependencyProvider, Provider<BidManager> bidManagerProvider, Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider, Provider<Cleanable> cleanableProvider, Provider<CrashReporter> crashReporterProvider, Provider<ConversationViewModel> remoteConfigProvider, Provider<CountdownTimer> countdownTimerProvider, Provider<ChatComponent> chatComponentProvider, Provider<FeatureToggles> featureTogglesProvider, Provider<TelemetrySink> telemetrySinkProvider, Provider<LocalBookingRepository> bookingServiceManagerProvider, Provider<Object> objectProvider, Provider<InputTypeProvider> inputTypesProvider, Provider<Timestamped> timestampedProvider, Provider<AppResourceProvider> resourcesProvider, Provider<DriverSessionRepository> bookingV2RepositoryProvider, Provider<BidStateMachine> bidStateMachineProvider, Provider<ServiceTypeProvider> serviceTypesProvider, Provider<OrderInformationRepository> orderInformationRepositoryProvider) {
        return new BookingInjectorFactory(module, rootNavigatorProvider, bidDataSourceProvider, soundPlayerProvider, driverStatusStoreProvider, bookingStateRouterProvider, dependencyProvider, bidManagerProvider, driverAnalyticsTrackerProvider, cleanableProvider, crashReporterProvider, remoteConfigProvider, countdownTimerProvider, chatComponentProvider, featureTogglesProvider, telemetrySinkProvider, bookingServiceManagerProvider, objectProvider, inputTypesProvider, timestampedProvider, resourcesProvider, bookingV2RepositoryProvider, bidStateMachineProvider, serviceTypesProvider, orderInformationRepositoryProvider);
    }

    /**
     * Parameter names follow the module method and not the types (for example, bookingController
     * receives the BidDataSource and locationHelper receives the BidStateMachine), so match
     * arguments by type and position, not by name.
     */
    public static BookingComponent provideInjector(BookingScreenInjectorModule module, RootNavigator rootNavigator, BidDataSource bookingController, SoundPlayer soundPlayer, DriverStatusStore2 connectionStatus, BookingStateRouter mapBookingRouter, CompositeAnalyticsTracker analyticsTracker, BidManager bookingRequestRepository, DriverAnalyticsTracker driverAnalyticsFacade, Cleanable dismissHandler, CrashReporter crashReporterWither, ConversationViewModel remoteConfig, CountdownTimer countDownTimer, ChatComponent componentWrapper, FeatureToggles featureToggles, TelemetrySink telemetrySink, LocalBookingRepository bookingServiceManager, Object array, InputTypeProvider antiSpamManager, Timestamped time, AppResourceProvider resourceProvider, DriverSessionRepository bookingV2Repository, BidStateMachine locationHelper, ServiceTypeProvider driverProfileManager, OrderInformationRepository polylineEntityRepository) {
        // Forwards all 24 values unchanged and in the same order; how they are combined into the
        // component is decided by the module.
        BookingComponent bookingComponent = module.provideParentInjector(rootNavigator, bookingController, soundPlayer, connectionStatus, mapBookingRouter, analyticsTracker, bookingRequestRepository, driverAnalyticsFacade, dismissHandler, crashReporterWither, remoteConfig, countDownTimer, componentWrapper, featureToggles, telemetrySink, bookingServiceManager, array, antiSpamManager, time, resourceProvider, bookingV2Repository, locationHelper, driverProfileManager, polylineEntityRepository);
        // A null component from the module throws NullPointerException here, so callers of
        // provideInjector never receive null.
        Preconditions.checkNotNull(bookingComponent, "Cannot return null from a non-@Nullable @Provides method");
        return bookingComponent;
    }
}
