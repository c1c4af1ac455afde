/*
 * Builds one dependency object for the booking screen by reading a value from each of 26 injected
 * providers and handing them all to provideContextInjector on a BookingScreenInjectorModule. The
 * providers are captured once, through the constructor or the static create, and are read again on
 * every get call, so each call reruns the module method with whatever each provider yields at that
 * moment. The static proxyProvideContextScreen holds the module call and its null check.
 * provideContextScreen only resolves the providers and forwards to it, and get exposes that result
 * through the Factory interface.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.booking.di.BookingScreenInjectorModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Its get is typed Object by the Factory interface, so a caller that reaches this class through
 * Factory receives the ShipmentsDependencies untyped and must cast it to use it as such.
 */
public final class BookingScreenContextFactory implements Factory {
    /**
     * Kept unchanged and used only as the receiver of provideContextInjector, so every result
     * comes from this same module object.
     */
    private final BookingScreenInjectorModule module;
    private final Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;
    private final Provider<LocalBookingRepository> bookingRepositoryProvider;
    private final Provider<DriverSessionRepository> bookingRepository3Provider;
    private final Provider<BookingStateRouter> bookingStateRouterProvider;
    private final Provider<BidDataSource> bidDataSourceProvider;
    private final Provider<BidManager> bidManagerProvider;
    private final Provider<BidStateMachine> bidStateMachineProvider;
    private final Provider<Cleanable> cleanableProvider;
    private final Provider<ChatComponent> chatComponentProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ConversationViewModel> conversationViewModelProvider;
    private final Provider<CountdownTimer> countdownTimerProvider;
    private final Provider<CrashReporter> crashReporterProvider;
    private final Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;
    private final Provider<DriverStatusStore2> driverStatusStoreProvider;
    private final Provider<FeatureToggles> featureTogglesProvider;
    private final Provider<InputTypeProvider> inputTypeProviderProvider;
    private final Provider<NetworkFactory> networkFactoryProvider;
    private final Provider<AppResourceProvider> resourceProviderProvider;
    private final Provider<RootNavigator> rootNavigatorProvider;
    private final Provider<ServiceTypeProvider> serviceTypeProviderProvider;
    private final Provider<SoundPlayer> soundPlayerProvider;
    private final Provider<TelemetrySink> telemetrySinkProvider;
    private final Provider<Timestamped> timestampedProvider;
    private final Provider<OrderInformationRepository> orderInformationRepositoryProvider;
    /**
     * Declared only as Object, so the compiler cannot check what this provider yields; its value
     * is passed straight through as the any argument of the module method.
     */
    private final Provider<Object> objectProvider;

    /**
     * Stores each provider without calling it and without a null check, so a null provider
     * surfaces only as a NullPointerException when provideContextScreen first dereferences it. The
     * parameter order differs from the field order. Every parameter is a Provider with a distinct
     * type argument, so swapping two of them fails to compile instead of wiring the wrong
     * dependency.
     */
    public BookingScreenContextFactory(BookingScreenInjectorModule module, Provider<RootNavigator> rootNavigatorProvider, Provider<BidDataSource> bidDataSourceProvider, Provider<SoundPlayer> soundPlayerProvider, Provider<DriverStatusStore2> driverStatusStoreProvider, Provider<BookingStateRouter> bookingStateRouterProvider, Provider<CompositeAnalyticsTracker> analyticsTrackerProvider, Provider<BidManager> bidManagerProvider, Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider, Provider<Cleanable> cleanableProvider, Provider<CrashReporter> crashReporterProvider, Provider<ConversationViewModel> conversationViewModelProvider, Provider<CountdownTimer> countdownTimerProvider, Provider<ChatComponent> chatComponentProvider, Provider<FeatureToggles> featureTogglesProvider, Provider<TelemetrySink> telemetrySinkProvider, Provider<LocalBookingRepository> bookingRepositoryProvider, Provider<NetworkFactory> networkFactoryProvider, Provider<Context> contextProvider, Provider<Object> objectProvider, Provider<InputTypeProvider> inputTypeProviderProvider, Provider<Timestamped> timestampedProvider, Provider<AppResourceProvider> resourceProviderProvider, Provider<DriverSessionRepository> bookingRepository3Provider, Provider<BidStateMachine> bidStateMachineProvider, Provider<ServiceTypeProvider> serviceTypeProviderProvider, Provider<OrderInformationRepository> orderInformationRepositoryProvider) {
        this.module = module;
        this.rootNavigatorProvider = rootNavigatorProvider;
        this.bidDataSourceProvider = bidDataSourceProvider;
        this.soundPlayerProvider = soundPlayerProvider;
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
        this.networkFactoryProvider = networkFactoryProvider;
        this.contextProvider = contextProvider;
        this.objectProvider = objectProvider;
        this.inputTypeProviderProvider = inputTypeProviderProvider;
        this.timestampedProvider = timestampedProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.bookingRepository3Provider = bookingRepository3Provider;
        this.bidStateMachineProvider = bidStateMachineProvider;
        this.serviceTypeProviderProvider = serviceTypeProviderProvider;
        this.orderInformationRepositoryProvider = orderInformationRepositoryProvider;
    }

    /**
     * Calls get on all 26 providers on every invocation, left to right in argument order. If any
     * provider throws, the providers after it are not called and the module is never reached.
     * Whether two calls share instances depends on how each provider is bound, not on this class.
     */
    public ShipmentsDependencies provideContextScreen() {
        return proxyProvideContextScreen(this.module, this.rootNavigatorProvider.get(), this.bidDataSourceProvider.get(), this.soundPlayerProvider.get(), this.driverStatusStoreProvider.get(), this.bookingStateRouterProvider.get(), this.analyticsTrackerProvider.get(), this.bidManagerProvider.get(), this.driverAnalyticsTrackerProvider.get(), this.cleanableProvider.get(), this.crashReporterProvider.get(), this.conversationViewModelProvider.get(), this.countdownTimerProvider.get(), this.chatComponentProvider.get(), this.featureTogglesProvider.get(), this.telemetrySinkProvider.get(), this.bookingRepositoryProvider.get(), this.networkFactoryProvider.get(), this.contextProvider.get(), this.objectProvider.get(), this.inputTypeProviderProvider.get(), this.timestampedProvider.get(), this.resourceProviderProvider.get(), this.bookingRepository3Provider.get(), this.bidStateMachineProvider.get(), this.serviceTypeProviderProvider.get(), this.orderInformationRepositoryProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same positional order. It
     * returns a new factory on every call and caches nothing.
     */
    public static BookingScreenContextFactory create(BookingScreenInjectorModule module, Provider<RootNavigator> rootNavigatorProvider, Provider<BidDataSource> bidDataSourceProvider, Provider<SoundPlayer> soundPlayerProvider, Provider<DriverStatusStore2> driverStatusStoreProvider, Provider<BookingStateRouter> bookingStateRouterProvider, Provider<CompositeAnalyticsTracker> analyticsTrackerProvider, Provider<BidManager> bidManagerProvider, Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider, Provider<Cleanable> cleanableProvider, Provider<CrashReporter> crashReporterProvider, Provider<ConversationViewModel> conversationViewModelProvider, Provider<CountdownTimer> countdownTimerProvider, Provider<ChatComponent> chatComponentProvider, Provider<FeatureToggles> featureTogglesProvider, Provider<TelemetrySink> telemetrySinkProvider, Provider<LocalBookingRepository> bookingRepositoryProvider, Provider<NetworkFactory> networkFactoryProvider, Provider<Context> contextProvider, Provider<Object> objectProvider, Provider<InputTypeProvider> inputTypeProviderProvider, Provider<Timestamped> timestampedProvider, Provider<AppResourceProvider> resourceProviderProvider, Provider<DriverSessionRepository> bookingRepository3Provider, Provider<BidStateMachine> bidStateMachineProvider, Provider<ServiceTypeProvider> serviceTypeProviderProvider, Provider<OrderInformationRepository> orderInformationRepositoryProvider) {
        return new BookingScreenContextFactory(module, rootNavigatorProvider, bidDataSourceProvider, soundPlayerProvider, driverStatusStoreProvider, bookingStateRouterProvider, analyticsTrackerProvider, bidManagerProvider, driverAnalyticsTrackerProvider, cleanableProvider, crashReporterProvider, conversationViewModelProvider, countdownTimerProvider, chatComponentProvider, featureTogglesProvider, telemetrySinkProvider, bookingRepositoryProvider, networkFactoryProvider, contextProvider, objectProvider, inputTypeProviderProvider, timestampedProvider, resourceProviderProvider, bookingRepository3Provider, bidStateMachineProvider, serviceTypeProviderProvider, orderInformationRepositoryProvider);
    }

    @Override
    public Object get() {
        // Delegates, so the interface method and the typed method share one path; a change to
        // provideContextScreen changes get as well.
        return provideContextScreen();
    }

    /**
     * Takes values that are already resolved, so it can be called without any providers.
     * Preconditions.checkNotNull throws a NullPointerException carrying the given message when
     * provideContextInjector returns null, so this method never returns null. The any parameter
     * has static type Object and is the one slot that accepts an argument of any type, so a value
     * placed there by mistake still compiles.
     */
    public static ShipmentsDependencies proxyProvideContextScreen(BookingScreenInjectorModule instance, RootNavigator rootNavigator, BidDataSource bidDataSource, SoundPlayer soundPlayer, DriverStatusStore2 driverStatusStore, BookingStateRouter bookingStateRouter, CompositeAnalyticsTracker analyticsTracker5, BidManager bidManager, DriverAnalyticsTracker driverAnalyticsTracker, Cleanable cleanable, CrashReporter crashReporter, ConversationViewModel conversationViewModel, CountdownTimer countdownTimer, ChatComponent chatComponent, FeatureToggles featureToggles, TelemetrySink telemetrySink, LocalBookingRepository bookingRepository, NetworkFactory networkFactory, Context context, Object any, InputTypeProvider inputTypeProvider, Timestamped timestamped, AppResourceProvider resourceProvider2, DriverSessionRepository bookingRepository3, BidStateMachine bidStateMachine, ServiceTypeProvider serviceTypeProvider, OrderInformationRepository orderInformationRepository) {
        // The argument order must match the parameter list of provideContextInjector. The module
        // receives each value exactly as its provider yielded it, with nothing wrapped or checked
        // first.
        return Preconditions.checkNotNull(instance.provideContextInjector(rootNavigator, bidDataSource, soundPlayer, driverStatusStore, bookingStateRouter, analyticsTracker5, bidManager, driverAnalyticsTracker, cleanable, crashReporter, conversationViewModel, countdownTimer, chatComponent, featureToggles, telemetrySink, bookingRepository, networkFactory, context, any, inputTypeProvider, timestamped, resourceProvider2, bookingRepository3, bidStateMachine, serviceTypeProvider, orderInformationRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
