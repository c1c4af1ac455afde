/*
 * Builds the bird flow's PaymentDetailsFactory from the fragment, booking repository,
 * OrderInformationRepository and badge map through the module's providePaymentDetailsFactory. Its
 * result feeds BirdSummaryAssemblerFactory, which pairs it with a DisclaimerSource to make the
 * SummaryAssembler.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.bird.BirdBookingSummaryInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BirdRepositoryFactory implements Factory {
    private Provider<LocalBookingRepository> presenterProvider;
    private BirdBookingSummaryInjector.BirdBookingSummaryModule module;
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> callbackProvider;
    private Provider<BirdBookingSummaryFragment> fragmentProvider;
    private Provider<OrderInformationRepository> eventProvider;

    @Override
    public Object get() {
        return provideRepository();
    }

    public PaymentDetailsFactory provideRepository() {
        // eventProvider holds the OrderInformationRepository and callbackProvider the badge map
        // produced by BirdCallbackFactory. They are passed third and fourth after the fragment and
        // the repository.
        return createRepository(module, fragmentProvider.get(), presenterProvider.get(), eventProvider.get(), callbackProvider.get());
    }

    /**
     * The null check turns a null module result into NullPointerException at creation time.
     */
    public static PaymentDetailsFactory createRepository(BirdBookingSummaryInjector.BirdBookingSummaryModule module, BirdBookingSummaryFragment fragment, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> callback) {
        return Preconditions.checkNotNull(module.providePaymentDetailsFactory(fragment, bookingRepository, orderInformationRepository, callback), "Cannot return null from a non-@Nullable @Provides method");
    }
}
