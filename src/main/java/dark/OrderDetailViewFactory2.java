/*
 * Supplies the FoodPickupAction for the order detail screen. createViewModel() reads one value
 * from each of seven providers, and the static provideViewModel passes them, with the held module,
 * to provideFoodPickupAction. A null result throws NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.orderDetail.OrderDetailScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class OrderDetailViewFactory2 implements Factory {
    private Provider<ActiveBookingProvider> activeBookingProviderProvider;
    private Provider<ProfileRepository> profileRepositoryProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<ConversationViewModel> conversationViewModelProvider;
    private Provider<FoodPickupApi> foodPickupApiProvider;
    private OrderDetailScreenInjector.OrderDetailModule module;
    private Provider<NavigationController> navigationControllerProvider;
    private Provider<NavigationLocationListener> navigationLocationListenerProvider;

    @Override
    public Object get() {
        return createViewModel();
    }

    /**
     * Every call fetches from all providers again and asks the module for an action, so whether
     * one action is reused is up to the module and the providers.
     */
    public FoodPickupAction createViewModel() {
        return provideViewModel(module, foodPickupApiProvider.get(), profileRepositoryProvider.get(), errorHandlerProvider.get(), activeBookingProviderProvider.get(), navigationLocationListenerProvider.get(), navigationControllerProvider.get(), conversationViewModelProvider.get());
    }

    public static FoodPickupAction provideViewModel(OrderDetailScreenInjector.OrderDetailModule instance, FoodPickupApi foodPickupApi, ProfileRepository profileRepository, ErrorHandler errorHandler, ActiveBookingProvider activeBookingProvider, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ConversationViewModel conversationViewModel) {
        return Preconditions.checkNotNull(instance.provideFoodPickupAction(foodPickupApi, profileRepository, errorHandler, activeBookingProvider, navigationLocationListener, navigationController, conversationViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
