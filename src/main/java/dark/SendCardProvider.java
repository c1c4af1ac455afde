/*
 * Supplies the send drop-off payment-details widget: get() calls createSendCard, which reads the
 * screen, local booking repository and PaymentDetailsFactory from their providers and hands them
 * to the module's buildSendCard.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.send.SendDropOffScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SendCardProvider implements Factory {
    private Provider<CourierDropOffFragment> dropOffScreenProvider;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider;
    private SendDropOffScreenInjector.SendDropOffModule sendDropOffModule;

    @Override
    public Object get() {
        return createSendCard();
    }

    public PaymentDetailsWidget createSendCard() {
        return provideSendCard(sendDropOffModule, dropOffScreenProvider.get(), bookingRepositoryProvider.get(), paymentDetailsFactoryProvider.get());
    }

    /**
     * Usable without a factory instance; a null result from buildSendCard becomes a
     * NullPointerException with the given message.
     */
    public static PaymentDetailsWidget provideSendCard(SendDropOffScreenInjector.SendDropOffModule module, CourierDropOffFragment dropOffScreen, LocalBookingRepository bookingRepository, PaymentDetailsFactory paymentDetailsFactory) {
        return Preconditions.checkNotNull(module.buildSendCard(dropOffScreen, bookingRepository, paymentDetailsFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
