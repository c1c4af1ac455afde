/*
 * Builds a PaymentDetailsFactory for the send return screen from the fragment, the local booking
 * repository, the order information repository and a badge mapper, all drawn from Providers and
 * passed to the module's provideController.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.send.returnPackage.SendReturnScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SendReturnUseCaseProvider implements Factory {

    private SendReturnScreenInjector.SendReturnModule module;
    private Provider<SendReturnFragment> sendReturnFragmentProvider;
    private Provider<LocalBookingRepository> bookingRepository2Provider;
    private Provider<OrderInformationRepository> orderInformationRepositoryProvider;
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> mapperProvider;

    @Override
    public Object get() {
        // Each call builds a new instance from new Provider lookups.
        return createUseCase();
    }

    public PaymentDetailsFactory createUseCase() {
        return provideUseCase(
                module,
                sendReturnFragmentProvider.get(),
                bookingRepository2Provider.get(),
                orderInformationRepositoryProvider.get(),
                mapperProvider.get());
    }

    public static PaymentDetailsFactory provideUseCase(
            SendReturnScreenInjector.SendReturnModule module,
            SendReturnFragment sendReturnFragment,
            LocalBookingRepository bookingRepository,
            OrderInformationRepository orderInformationRepository,
            BookingSummaryMap<BadgeEntity, BaseBadge> mapper) {
        // A null from provideController becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideController(sendReturnFragment, bookingRepository, orderInformationRepository, mapper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
