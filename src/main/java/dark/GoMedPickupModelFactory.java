/*
 * Builds the GoMed pickup PaymentDetailsFactory. get() goes through createModel, which asks each
 * of the four providers for a value: the fragment, the local booking repository, the order
 * information repository and the badge summary mapper. It passes them to the module's
 * provideModel. Nothing is cached, so every call reaches the providers and the module again. A
 * null from the module throws rather than being injected.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomed.GoMedPickupScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMedPickupModelFactory implements Factory {
    private GoMedPickupScreenInjector.GoMedPickupModule module;

    private Provider<GoMedPickupFragment> fragmentProvider;

    private Provider<LocalBookingRepository> bookingRepositoryProvider;


    private Provider<OrderInformationRepository> screenStateProvider;

    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> mapperProvider;

    @Override
    public Object get() {
        return createModel();
    }

    public PaymentDetailsFactory createModel() {
        return provideModel(module, fragmentProvider.get(), bookingRepositoryProvider.get(), screenStateProvider.get(), mapperProvider.get());
    }

    public static PaymentDetailsFactory provideModel(GoMedPickupScreenInjector.GoMedPickupModule module, GoMedPickupFragment fragment, LocalBookingRepository bookingRepository, OrderInformationRepository screenState, BookingSummaryMap<BadgeEntity, BaseBadge> mapper) {
        return Preconditions.checkNotNull(module.provideModel(fragment, bookingRepository, screenState, mapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
