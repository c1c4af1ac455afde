/*
 * Supplies the PaymentDetailsFactory for the send drop-off screen. get() delegates to
 * createSendFlowFactory, which fetches the screen, booking repository, order information
 * repository and badge summary mapper from their providers and passes them to the module's
 * buildSendFlowFactory.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.send.SendDropOffScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SendDropOffFlowFactory implements Factory {
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> bookingSummaryMapProvider;
    private Provider<OrderInformationRepository> orderInformationRepositoryProvider;
    private SendDropOffScreenInjector.SendDropOffModule sendDropOffModule;
    private Provider<CourierDropOffFragment> dropOffScreenProvider;

    @Override
    public Object get() {
        return createSendFlowFactory();
    }

    /**
     * Provider values are fetched on every call; the fetch order differs from the field order and
     * follows the parameter order of provideSendFlowFactory.
     */
    public PaymentDetailsFactory createSendFlowFactory() {
        return provideSendFlowFactory(sendDropOffModule, dropOffScreenProvider.get(), bookingRepositoryProvider.get(), orderInformationRepositoryProvider.get(), bookingSummaryMapProvider.get());
    }

    /**
     * Rejects a null module result with NullPointerException instead of returning it, and can be
     * called directly with ready instances.
     */
    public static PaymentDetailsFactory provideSendFlowFactory(SendDropOffScreenInjector.SendDropOffModule module, CourierDropOffFragment dropOffScreen, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> bookingSummaryMap) {
        return Preconditions.checkNotNull(module.buildSendFlowFactory(dropOffScreen, bookingRepository, orderInformationRepository, bookingSummaryMap), "Cannot return null from a non-@Nullable @Provides method");
    }
}
