/*
 * Produces a PaymentDetailsFactory for SendBookingSummaryFragment by passing the fragment, a
 * LocalBookingRepository, an OrderInformationRepository and a badge map to
 * SendBookingSummaryModule.providePaymentDetailsFactory. create() pulls one fresh value from each
 * provider per call, and get() returns that result through the Factory interface.
 */
package dark;

import com.obvaria.driver.ulysses.summary.send.SendBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SendBookingPriceFactory implements Factory {

    private Provider<LocalBookingRepository> bookingRepositoryProvider;

    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> badgeMapProvider;

    private Provider<OrderInformationRepository> orderInformationRepositoryProvider;

    private SendBookingSummaryInjector.SendBookingSummaryModule module;

    private Provider<SendBookingSummaryFragment> fragmentProvider;

    public static PaymentDetailsFactory providePaymentDetailsFactory(SendBookingSummaryInjector.SendBookingSummaryModule sendBookingSummaryModule, SendBookingSummaryFragment sendBookingSummaryFragment, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> bookingSummaryMap) {
        // A null from the module is rejected with a NullPointerException carrying the message
        // below.
        return Preconditions.checkNotNull(sendBookingSummaryModule.providePaymentDetailsFactory(sendBookingSummaryFragment, bookingRepository, orderInformationRepository, bookingSummaryMap), "Cannot return null from a non-@Nullable @Provides method");
    }

    public PaymentDetailsFactory create() {
        // Arguments follow the static method's parameter order, not the order the fields are
        // declared in.
        return providePaymentDetailsFactory(this.module, this.fragmentProvider.get(), this.bookingRepositoryProvider.get(), this.orderInformationRepositoryProvider.get(), this.badgeMapProvider.get());
    }

    @Override
    public final Object get() {
        return create();
    }
}
