/*
 * Builds a PaymentDetailsFactory, the type SendPickupFhFactory draws from its fnProvider. It
 * passes the fragment, the local booking repository, the order information repository and a
 * BookingSummaryMap to SendPickupModule.provideStore. Every get() pulls one value from each
 * provider, and a null result from the module is rejected with a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.send.SendPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SendPickupFnFactory implements Factory<PaymentDetailsFactory> {
    private SendPickupScreenInjector.SendPickupModule module;
    private Provider<PickupCardFragment> stateProvider;
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> flowServiceProvider;
    private Provider<LocalBookingRepository> apProvider;
    private Provider<OrderInformationRepository> eventProvider;

    @Override
    public final PaymentDetailsFactory get() {
        return provide();
    }

    public final PaymentDetailsFactory provide() {
        // The summary map is passed last, after the event source, matching provideStore's
        // parameter order rather than the field order.
        return proxyProvideFn(this.module, this.stateProvider.get(), this.apProvider.get(), this.eventProvider.get(), this.flowServiceProvider.get());
    }

    public static PaymentDetailsFactory proxyProvideFn(SendPickupScreenInjector.SendPickupModule sendPickupModule, PickupCardFragment fragment, LocalBookingRepository state, OrderInformationRepository eventSource, BookingSummaryMap<BadgeEntity, BaseBadge> bookingSummaryMap) {
        return Preconditions.checkNotNull(sendPickupModule.provideStore(fragment, state, eventSource, bookingSummaryMap), "Cannot return null from a non-@Nullable @Provides method");
    }
}
