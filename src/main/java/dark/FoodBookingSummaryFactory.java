/*
 * Produces a DisclaimerSource for the food booking summary from a fragment, a booking repository,
 * an order information repository and a badge map. The constructor stores the module and the four
 * providers. Each provide() call then asks every provider for a value again and passes the values,
 * with the module, to the static method. That method calls provideDisclaimerSource and rejects a
 * null result.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.food.FoodBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FoodBookingSummaryFactory implements Factory {
    private Provider<SendBookingGoFoodFragment> fragmentProvider;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<OrderInformationRepository> orderInformationRepositoryProvider;
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> mapProvider;
    private FoodBookingSummaryInjector.FoodBookingSummaryModule module;

    /**
     * Only stores references and calls no provider, so a provider that fails does so at provide()
     * time, not here.
     */
    public FoodBookingSummaryFactory(FoodBookingSummaryInjector.FoodBookingSummaryModule module, Provider<SendBookingGoFoodFragment> fragmentProvider, Provider<LocalBookingRepository> bookingRepositoryProvider, Provider<OrderInformationRepository> orderInformationRepositoryProvider, Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> mapProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.orderInformationRepositoryProvider = orderInformationRepositoryProvider;
        this.mapProvider = mapProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public DisclaimerSource provide() {
        return proxyProvideDisclaimerSource(module, fragmentProvider.get(), bookingRepositoryProvider.get(), orderInformationRepositoryProvider.get(), mapProvider.get());
    }

    /**
     * A null from the module's provideDisclaimerSource is turned into a NullPointerException with
     * the quoted message, so callers never receive null.
     */
    public static DisclaimerSource proxyProvideDisclaimerSource(FoodBookingSummaryInjector.FoodBookingSummaryModule foodBookingSummaryModule, SendBookingGoFoodFragment sendBookingGoFoodFragment, LocalBookingRepository bookingRepository2, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> bookingSummaryMap) {
        return Preconditions.checkNotNull(foodBookingSummaryModule.provideDisclaimerSource(sendBookingGoFoodFragment, bookingRepository2, orderInformationRepository, bookingSummaryMap), "Cannot return null from a non-@Nullable @Provides method");
    }
}
