/*
 * Supplies a FoodPickupAction by passing a module and seven collaborators to the module's
 * providePresenter and refusing a null result. get() resolves every Provider at call time and then
 * defers to the static method. The static form lets a component pass ready objects directly
 * without Provider wrappers.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.priceconfirm.PriceConfirmationScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PriceConfirmationPresenterProvider implements Factory<FoodPickupAction> {
    private PriceConfirmationScreenInjector.PriceConfirmationModule module;
    private Provider<FoodPickupApi> foodPickupApiProvider;
    private Provider<ProfileRepository> profileRepositoryProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<ActiveBookingProvider> activeBookingProvider;
    private Provider<NavigationLocationListener> navigationLocationListenerProvider;
    private Provider<NavigationController> navigationControllerProvider;
    private Provider<ConversationViewModel> conversationViewModelProvider;

    @Override
    public FoodPickupAction get() {
        // Each get() queries every provider again and asks the module anew, so nothing is kept
        // between calls.
        return providePresenter(this.module, this.foodPickupApiProvider.get(), this.profileRepositoryProvider.get(), this.errorHandlerProvider.get(), this.activeBookingProvider.get(), this.navigationLocationListenerProvider.get(), this.navigationControllerProvider.get(), this.conversationViewModelProvider.get());
    }

    /**
     * The argument order here is the order handed to the module's providePresenter.
     */
    public static FoodPickupAction providePresenter(PriceConfirmationScreenInjector.PriceConfirmationModule instance, FoodPickupApi foodPickupApi, ProfileRepository repository, ErrorHandler errorHandler, ActiveBookingProvider provider, NavigationLocationListener locationProvider, NavigationController navigationController, ConversationViewModel conversationViewModel) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.providePresenter(foodPickupApi, repository, errorHandler, provider, locationProvider, navigationController, conversationViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
