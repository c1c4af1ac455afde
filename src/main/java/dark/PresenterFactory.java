/*
 * Supplies a BookingPaymentPresenter. get() reads one value from each of its eleven providers and
 * passes them with the module to providePresenter, which returns what the module's
 * provideBookingPresenter builds. Every get() call reads all providers again, so whether instances
 * are new or reused depends on the providers, not on this class.
 */
package dark;

import static dagger.internal.Preconditions.checkNotNull;

import com.obvaria.driver.ulysses.booking.transport.TransportBookingFragment;
import com.obvaria.driver.ulysses.booking.transport.TransportBookingScreenInjector;
import javax.inject.Provider;

public final class PresenterFactory implements Factory {


    private Provider<TransportBookingFragment> fragmentProvider;
    private Provider<BidDataSource> bidDataSourceProvider;
    private Provider<BidManager> bidManagerProvider;
    private Provider<DriverAnalyticsTracker> interactorProvider;
    private Provider<Cleanable> cleanableProvider;
    private Provider<ConversationViewModel> repositoryProvider;
    private Provider<ChatComponent> chatComponentProvider;
    private Provider<Timestamped> bookingProvider;
    private Provider<BidStateMachine> bidStateMachineProvider;
    private Provider<FeatureToggles> fareProvider;
    private Provider<ServiceTypeProvider> factoryProvider;
    private TransportBookingScreenInjector.TransportBookingModule module;

    @Override
    public Object get() {
        return createPresenter();
    }

    public BookingPaymentPresenter createPresenter() {
        // The arguments must follow providePresenter's parameter order. The fragment comes first
        // as the view, then the data source, bid manager, tracker, lifecycle, repository, chat
        // component, timestamp, state machine, toggles and service type provider.
        return providePresenter(module, fragmentProvider.get(), bidDataSourceProvider.get(), bidManagerProvider.get(), interactorProvider.get(), cleanableProvider.get(), repositoryProvider.get(), chatComponentProvider.get(), bookingProvider.get(), bidStateMachineProvider.get(), fareProvider.get(), factoryProvider.get());
    }

    public static BookingPaymentPresenter providePresenter(TransportBookingScreenInjector.TransportBookingModule module, TransportBookingFragment fragment, BidDataSource source, BidManager manager, DriverAnalyticsTracker interactor, Cleanable lifecycle, ConversationViewModel messageRepository, ChatComponent chatManagerImpl, Timestamped timestamp, BidStateMachine bidStateMachine, FeatureToggles featureToggles, ServiceTypeProvider serviceTypeProvider) {
        // Throws a NullPointerException with this message if the module returns null.
        return checkNotNull(module.provideBookingPresenter(fragment, source, manager, interactor, lifecycle, messageRepository, chatManagerImpl, timestamp, bidStateMachine, featureToggles, serviceTypeProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
