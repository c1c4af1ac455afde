/*
 * Builds a BoxBookingView by passing eleven provided dependencies, together with the box booking
 * module, to the module's providePresenter. get delegates to createBookingView, which calls get on
 * every provider each time a view is built. The static provideBookingView can also be called
 * directly with dependencies already in hand.
 */
package dark;

import com.obvaria.driver.ulysses.booking.box.BoxBookingScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BoxBookingViewFactory implements Factory {
    private Provider<BidManager> bidManagerProvider;
    private Provider<BidStateMachine> bidStateMachineProvider;
    private Provider<BoxBookingFragment> fragmentProvider;
    private Provider<BidDataSource> bidDataSourceProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<Timestamped> timestampedProvider;
    private Provider<ServiceTypeProvider> serviceTypeProviderProvider;
    /**
     * The module is held directly rather than through a Provider, so every view built comes from
     * the same module instance.
     */
    private BoxBookingScreenInjector.BookingModule module;
    private Provider<DriverAnalyticsTracker> analyticsProvider;
    private Provider<ConversationViewModel> conversationViewModelProvider;
    private Provider<ChatComponent> chatComponentProvider;
    private Provider<Cleanable> cleanableProvider;

    public BoxBookingViewFactory(Provider<BidManager> bidManagerProvider,
        Provider<BidStateMachine> bidStateMachineProvider,
        Provider<BoxBookingFragment> fragmentProvider,
        Provider<BidDataSource> bidDataSourceProvider,
        Provider<FeatureToggles> featureTogglesProvider, Provider<Timestamped> timestampedProvider,
        Provider<ServiceTypeProvider> serviceTypeProviderProvider,
        BoxBookingScreenInjector.BookingModule module,
        Provider<DriverAnalyticsTracker> analyticsProvider,
        Provider<ConversationViewModel> conversationViewModelProvider,
        Provider<ChatComponent> chatComponentProvider, Provider<Cleanable> cleanableProvider) {
        this.bidManagerProvider = bidManagerProvider;
        this.bidStateMachineProvider = bidStateMachineProvider;
        this.fragmentProvider = fragmentProvider;
        this.bidDataSourceProvider = bidDataSourceProvider;
        this.featureTogglesProvider = featureTogglesProvider;
        this.timestampedProvider = timestampedProvider;
        this.serviceTypeProviderProvider = serviceTypeProviderProvider;
        this.module = module;
        this.analyticsProvider = analyticsProvider;
        this.conversationViewModelProvider = conversationViewModelProvider;
        this.chatComponentProvider = chatComponentProvider;
        this.cleanableProvider = cleanableProvider;
    }

    @Override
    public Object get() {
        return createBookingView();
    }

    public BoxBookingView createBookingView() {
        // Providers are read in providePresenter's parameter order, which differs from the
        // constructor's: the Cleanable fills networkState, and the Timestamped fills bidTimeKeeper
        // after the chat component.
        return provideBookingView(this.module, this.fragmentProvider.get(), this.bidDataSourceProvider.get(), this.bidManagerProvider.get(), this.analyticsProvider.get(), this.cleanableProvider.get(), this.conversationViewModelProvider.get(), this.chatComponentProvider.get(), this.timestampedProvider.get(), this.bidStateMachineProvider.get(), this.featureTogglesProvider.get(), this.serviceTypeProviderProvider.get());
    }

    public static BoxBookingView provideBookingView(BoxBookingScreenInjector.BookingModule instance, BoxBookingFragment fragment, BidDataSource bidDataSource, BidManager bidManager, DriverAnalyticsTracker analytics, Cleanable networkState, ConversationViewModel conversationViewModel, ChatComponent chatComponent, Timestamped bidTimeKeeper, BidStateMachine bidStateMachine, FeatureToggles toggles, ServiceTypeProvider serviceTypeProvider) {
        // If the module returns a null presenter, checkNotNull throws a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(instance.providePresenter(fragment, bidDataSource, bidManager, analytics, networkState, conversationViewModel, chatComponent, bidTimeKeeper, bidStateMachine, toggles, serviceTypeProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
