/*
 * Builds the dependency object returned by the module's providePooledScreenInjector by reading
 * each of 25 providers and passing their values to that module method. Compared with
 * BookingScreenContextFactory, this factory adds an ActiveBookingSource and takes neither a
 * NetworkFactory nor a Context, and its providers come in a different order in both the
 * constructor and the call. Providers are captured once and read again on every get, so each get
 * reruns the module method. The static proxyProvideBookingScreen holds the module call and its
 * null check, provideBookingScreen resolves the providers, and get forwards to it.
 */
package dark;

import com.obvaria.driver.ulysses.booking.di.BookingScreenInjectorModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Its get is typed Object by the Factory interface, so a caller that reaches this class through
 * Factory receives the FoodPooledBookingComponentDependencies untyped and must cast it.
 */
public final class BookingScreenFactory implements Factory {
    /**
     * Used only as the receiver of providePooledScreenInjector, so the same module object serves
     * every call.
     */
    private final BookingScreenInjectorModule module;
    private final Provider<ActiveBookingSource> activeBookingSourceProvider;
    private final Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;
    private final Provider<BidManager> bidManagerProvider;
    private final Provider<BidDataSource> bidDataSourceProvider;
    private final Provider<BidStateMachine> bidStateMachineProvider;
    private final Provider<DriverSessionRepository> bookingRepository3Provider;
    private final Provider<LocalBookingRepository> bookingRepositoryProvider;
    private final Provider<BookingStateRouter> bookingStateRouterProvider;
    private final Provider<ChatComponent> chatComponentProvider;
    private final Provider<Cleanable> cleanableProvider;
    private final Provider<ConversationViewModel> conversationViewModelProvider;
    private final Provider<CountdownTimer> countdownTimerProvider;
    private final Provider<CrashReporter> crashReporterProvider;
    private final Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;
    private final Provider<DriverStatusStore2> driverStatusStoreProvider;
    private final Provider<FeatureToggles> featureTogglesProvider;
    private final Provider<InputTypeProvider> inputTypeProviderProvider;
    private final Provider<AppResourceProvider> resourceProviderProvider;
    private final Provider<RootNavigator> rootNavigatorProvider;
    private final Provider<ServiceTypeProvider> serviceTypeProviderProvider;
    private final Provider<SoundPlayer> soundPlayerProvider;
    private final Provider<TelemetrySink> telemetrySinkProvider;
    private final Provider<Timestamped> timestampedProvider;
    private final Provider<OrderInformationRepository> orderInformationRepositoryProvider;
    /**
     * Declared only as Object, so nothing checks what this provider yields; its value goes through
     * unchanged as the any argument.
     */
    private final Provider<Object> objectProvider;

    /**
     * Stores each provider without calling or null-checking it, so a null provider fails only when
     * provideBookingScreen dereferences it. soundPlayerProvider comes near the end here, while
     * BookingScreenContextFactory takes it near the front. Argument lists therefore cannot be
     * copied between the two constructors, although distinct Provider type arguments make any
     * misplacement a compile error.
     */
    public BookingScreenFactory(BookingScreenInjectorModule module, Provider<RootNavigator> rootNavigatorProvider, Provider<BidDataSource> bidDataSourceProvider, Provider<DriverStatusStore2> driverStatusStoreProvider, Provider<BookingStateRouter> bookingStateRouterProvider, Provider<CompositeAnalyticsTracker> analyticsTrackerProvider, Provider<BidManager> bidManagerProvider, Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider, Provider<Cleanable> cleanableProvider, Provider<CrashReporter> crashReporterProvider, Provider<ConversationViewModel> conversationViewModelProvider, Provider<CountdownTimer> countdownTimerProvider, Provider<ChatComponent> chatComponentProvider, Provider<FeatureToggles> featureTogglesProvider, Provider<TelemetrySink> telemetrySinkProvider, Provider<LocalBookingRepository> bookingRepositoryProvider, Provider<Object> objectProvider, Provider<InputTypeProvider> inputTypeProviderProvider, Provider<Timestamped> timestampedProvider, Provider<AppResourceProvider> resourceProviderProvider, Provider<DriverSessionRepository> bookingRepository3Provider, Provider<ActiveBookingSource> activeBookingSourceProvider, Provider<BidStateMachine> bidStateMachineProvider, Provider<SoundPlayer> soundPlayerProvider, Provider<ServiceTypeProvider> serviceTypeProviderProvider, Provider<OrderInformationRepository> orderInformationRepositoryProvider) {
        this.module = module;
        this.rootNavigatorProvider = rootNavigatorProvider;
        this.bidDataSourceProvider = bidDataSourceProvider;
        this.driverStatusStoreProvider = driverStatusStoreProvider;
        this.bookingStateRouterProvider = bookingStateRouterProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.bidManagerProvider = bidManagerProvider;
        this.driverAnalyticsTrackerProvider = driverAnalyticsTrackerProvider;
        this.cleanableProvider = cleanableProvider;
        this.crashReporterProvider = crashReporterProvider;
        this.conversationViewModelProvider = conversationViewModelProvider;
        this.countdownTimerProvider = countdownTimerProvider;
        this.chatComponentProvider = chatComponentProvider;
        this.featureTogglesProvider = featureTogglesProvider;
        this.telemetrySinkProvider = telemetrySinkProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.objectProvider = objectProvider;
        this.inputTypeProviderProvider = inputTypeProviderProvider;
        this.timestampedProvider = timestampedProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.bookingRepository3Provider = bookingRepository3Provider;
        this.activeBookingSourceProvider = activeBookingSourceProvider;
        this.bidStateMachineProvider = bidStateMachineProvider;
        this.soundPlayerProvider = soundPlayerProvider;
        this.serviceTypeProviderProvider = serviceTypeProviderProvider;
        this.orderInformationRepositoryProvider = orderInformationRepositoryProvider;
    }

    /**
     * Calls get on all 25 providers on every invocation, left to right in argument order. A
     * provider that throws stops the ones after it and the module call. Instance sharing across
     * calls depends on each provider's binding, not on this class.
     */
    public FoodPooledBookingComponentDependencies provideBookingScreen() {
        return proxyProvideBookingScreen(this.module, this.rootNavigatorProvider.get(), this.bidDataSourceProvider.get(), this.driverStatusStoreProvider.get(), this.bookingStateRouterProvider.get(), this.analyticsTrackerProvider.get(), this.bidManagerProvider.get(), this.driverAnalyticsTrackerProvider.get(), this.cleanableProvider.get(), this.crashReporterProvider.get(), this.conversationViewModelProvider.get(), this.countdownTimerProvider.get(), this.chatComponentProvider.get(), this.featureTogglesProvider.get(), this.telemetrySinkProvider.get(), this.bookingRepositoryProvider.get(), this.objectProvider.get(), this.inputTypeProviderProvider.get(), this.timestampedProvider.get(), this.resourceProviderProvider.get(), this.bookingRepository3Provider.get(), this.activeBookingSourceProvider.get(), this.bidStateMachineProvider.get(), this.soundPlayerProvider.get(), this.serviceTypeProviderProvider.get(), this.orderInformationRepositoryProvider.get());
    }

    /**
     * Static equivalent of the constructor with the same positional order. It builds a fresh
     * factory on each call and keeps no cache.
     */
    public static BookingScreenFactory create(BookingScreenInjectorModule module, Provider<RootNavigator> rootNavigatorProvider, Provider<BidDataSource> bidDataSourceProvider, Provider<DriverStatusStore2> driverStatusStoreProvider, Provider<BookingStateRouter> bookingStateRouterProvider, Provider<CompositeAnalyticsTracker> analyticsTrackerProvider, Provider<BidManager> bidManagerProvider, Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider, Provider<Cleanable> cleanableProvider, Provider<CrashReporter> crashReporterProvider, Provider<ConversationViewModel> conversationViewModelProvider, Provider<CountdownTimer> countdownTimerProvider, Provider<ChatComponent> chatComponentProvider, Provider<FeatureToggles> featureTogglesProvider, Provider<TelemetrySink> telemetrySinkProvider, Provider<LocalBookingRepository> bookingRepositoryProvider, Provider<Object> objectProvider, Provider<InputTypeProvider> inputTypeProviderProvider, Provider<Timestamped> timestampedProvider, Provider<AppResourceProvider> resourceProviderProvider, Provider<DriverSessionRepository> bookingRepository3Provider, Provider<ActiveBookingSource> activeBookingSourceProvider, Provider<BidStateMachine> bidStateMachineProvider, Provider<SoundPlayer> soundPlayerProvider, Provider<ServiceTypeProvider> serviceTypeProviderProvider, Provider<OrderInformationRepository> orderInformationRepositoryProvider) {
        return new BookingScreenFactory(module, rootNavigatorProvider, bidDataSourceProvider, driverStatusStoreProvider, bookingStateRouterProvider, analyticsTrackerProvider, bidManagerProvider, driverAnalyticsTrackerProvider, cleanableProvider, crashReporterProvider, conversationViewModelProvider, countdownTimerProvider, chatComponentProvider, featureTogglesProvider, telemetrySinkProvider, bookingRepositoryProvider, objectProvider, inputTypeProviderProvider, timestampedProvider, resourceProviderProvider, bookingRepository3Provider, activeBookingSourceProvider, bidStateMachineProvider, soundPlayerProvider, serviceTypeProviderProvider, orderInformationRepositoryProvider);
    }

    @Override
    public Object get() {
        // Delegates, so behaviour through the Factory interface always matches
        // provideBookingScreen.
        return provideBookingScreen();
    }

    /**
     * Works on resolved values, so it needs no providers. Preconditions.checkNotNull throws a
     * NullPointerException with the given message if providePooledScreenInjector returns null, so
     * a caller never gets null back. The any parameter accepts a value of any type, so it is the
     * slot where a wrong argument would still compile.
     */
    public static FoodPooledBookingComponentDependencies proxyProvideBookingScreen(BookingScreenInjectorModule instance, RootNavigator rootNavigator, BidDataSource bidDataSource, DriverStatusStore2 driverStatusStore, BookingStateRouter bookingStateRouter, CompositeAnalyticsTracker analyticsTracker5, BidManager bidManager, DriverAnalyticsTracker driverAnalyticsTracker, Cleanable cleanable, CrashReporter crashReporter, ConversationViewModel conversationViewModel, CountdownTimer countdownTimer, ChatComponent chatComponent, FeatureToggles featureToggles, TelemetrySink telemetrySink, LocalBookingRepository bookingRepository, Object any, InputTypeProvider inputTypeProvider, Timestamped timestamped, AppResourceProvider resourceProvider2, DriverSessionRepository bookingRepository3, ActiveBookingSource activeBookingSource, BidStateMachine bidStateMachine, SoundPlayer soundPlayer, ServiceTypeProvider serviceTypeProvider, OrderInformationRepository orderInformationRepository) {
        // The argument order must match the parameter list of providePooledScreenInjector, in
        // which activeBookingSource follows bookingRepository3 and soundPlayer comes after
        // bidStateMachine.
        return Preconditions.checkNotNull(instance.providePooledScreenInjector(rootNavigator, bidDataSource, driverStatusStore, bookingStateRouter, analyticsTracker5, bidManager, driverAnalyticsTracker, cleanable, crashReporter, conversationViewModel, countdownTimer, chatComponent, featureToggles, telemetrySink, bookingRepository, any, inputTypeProvider, timestamped, resourceProvider2, bookingRepository3, activeBookingSource, bidStateMachine, soundPlayer, serviceTypeProvider, orderInformationRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
