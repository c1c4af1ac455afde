/*
 * Supplies the shopping booking repository by handing a module and seven collaborators to the
 * module's provideRepository and refusing a null result. get() resolves each Provider when called
 * and defers to the static method. The pickup component skips get() and calls the static method
 * with objects it builds itself.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomart.GoMartPickupModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GoMartPickupProvider implements Factory<MartShoppingBookingRepository> {
    private GoMartPickupModule module;
    private Provider<ProfileRepository> profileRepositoryProvider;
    private Provider<GoMartOrderDataSource> orderDataSourceProvider;
    private Provider<BookingCartContract> bookingCartContractProvider;
    private Provider<ActiveBookingProvider> activeBookingProvider;
    private Provider<NavigationLocationListener> navigationLocationListenerProvider;
    private Provider<NavigationController> navigationControllerProvider;
    private Provider<PriceScreenState> priceScreenStateProvider;

    @Override
    public MartShoppingBookingRepository get() {
        // Every Provider is queried again on each get(), and the module is asked for a repository
        // again.
        return provideRepository(this.module, this.profileRepositoryProvider.get(), this.orderDataSourceProvider.get(), this.bookingCartContractProvider.get(), this.activeBookingProvider.get(), this.navigationLocationListenerProvider.get(), this.navigationControllerProvider.get(), this.priceScreenStateProvider.get());
    }

    /**
     * Static so that a component can pass ready objects without Provider wrappers; the argument
     * order here fixes the order passed to the module.
     */
    public static MartShoppingBookingRepository provideRepository(GoMartPickupModule instance, ProfileRepository repository, GoMartOrderDataSource dataSource, BookingCartContract cartContract, ActiveBookingProvider provider, NavigationLocationListener locationProvider, NavigationController navigationController, PriceScreenState priceScreenState) {
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null, so callers never receive null.
        return Preconditions.checkNotNull(instance.provideRepository(repository, dataSource, cartContract, provider, locationProvider, navigationController, priceScreenState), "Cannot return null from a non-@Nullable @Provides method");
    }
}
