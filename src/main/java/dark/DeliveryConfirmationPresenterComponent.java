/*
 * Factory that produces SendDeliveryConfirmationPresenter instances through the drop-off module.
 * get() delegates to createPresenter, which takes one value from each provider and passes it to
 * the static providePresenter. DeliveryConfirmationComponent calls providePresenter directly with
 * parent-supplied values and does not go through the providers.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.send.deliveryConfirmation.DeliveryConfirmationScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds a SendDeliveryConfirmationPresenter from provider-supplied dependencies. Each get call creates a new
 * presenter.
 */
public final class DeliveryConfirmationPresenterComponent implements Factory {
    private Provider<DeliveryConfirmationFragment> fragmentProvider;
    private Provider<CourierCancellationApi> connectionCheckerProvider;
    private Provider<DriverSessionRepository> driverProfileRepositoryProvider;
    private Provider<SendLegEndpoint> sendLegEndpointProvider;
    private DeliveryConfirmationScreenInjector.DeliveryConfirmationDropOffModule module;
    private Provider<DriverAnalyticsTracker> analyticsProvider;
    private Provider<ChatComponent> configProviderProvider;
    private Provider<TripAdviceContext> imageRepositoryProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * Reads every provider on each call, so the presenter receives whatever those providers return
     * at that moment.
     */
    public SendDeliveryConfirmationPresenter createPresenter() {
        return providePresenter(this.module, this.fragmentProvider.get(), this.sendLegEndpointProvider.get(), this.connectionCheckerProvider.get(), this.driverProfileRepositoryProvider.get(), this.configProviderProvider.get(), this.analyticsProvider.get(), this.imageRepositoryProvider.get());
    }

    public static SendDeliveryConfirmationPresenter providePresenter(DeliveryConfirmationScreenInjector.DeliveryConfirmationDropOffModule deliveryConfirmationDropOffModule, DeliveryConfirmationFragment deliveryConfirmationFragment, SendLegEndpoint sendLegEndpoint, CourierCancellationApi connectionChecker, DriverSessionRepository driverProfileRepository, ChatComponent configProvider, DriverAnalyticsTracker analytics, TripAdviceContext imageRepository) {
        return Preconditions.checkNotNull(deliveryConfirmationDropOffModule.providePresenter(deliveryConfirmationFragment, sendLegEndpoint, connectionChecker, driverProfileRepository, configProvider, analytics, imageRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
