/*
 * Produces the bird flow's DisclaimerSource from the same four inputs BirdRepositoryFactory uses,
 * through the module's provideDisclaimerSource. The result is consumed both by the summary
 * assembler and by the disclaimers view.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.bird.BirdBookingSummaryInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BirdViewModelFactory implements Factory {
    private Provider<OrderInformationRepository> eventProvider;
    private Provider<BirdBookingSummaryFragment> fragmentProvider;
    private Provider<LocalBookingRepository> presenterProvider;
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> callbackProvider;
    private BirdBookingSummaryInjector.BirdBookingSummaryModule module;

    @Override
    public Object get() {
        return provideViewModel();
    }

    public DisclaimerSource provideViewModel() {
        // controllerProvider gives the fragment, presenterProvider the repository, eventProvider
        // the OrderInformationRepository and callbackProvider the badge map.
        return createViewModel(module, fragmentProvider.get(), presenterProvider.get(), eventProvider.get(), callbackProvider.get());
    }

    /**
     * A null DisclaimerSource from the module throws NullPointerException.
     */
    public static DisclaimerSource createViewModel(BirdBookingSummaryInjector.BirdBookingSummaryModule module, BirdBookingSummaryFragment fragment, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> callback) {
        return Preconditions.checkNotNull(module.provideDisclaimerSource(fragment, bookingRepository, orderInformationRepository, callback), "Cannot return null from a non-@Nullable @Provides method");
    }
}
