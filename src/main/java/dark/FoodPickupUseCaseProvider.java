/*
 * Produces the FoodPickupAction for the food price screen. Each call fetches the seven
 * dependencies from their providers and hands them to the module's provideFoodPickupAction,
 * failing fast if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.price.food.FoodPriceScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FoodPickupUseCaseProvider implements Factory {
    private FoodPriceScreenInjector.FoodPriceModule module;

    private Provider<ConversationViewModel> conversationViewModel;

    private Provider<ProfileRepository> profileRepository;

    private Provider<FoodPickupApi> foodPickupApi;

    private Provider<ActiveBookingProvider> activeBookingProvider;

    private Provider<ErrorHandler> errorHandler;

    private Provider<NavigationController> navigationController;

    private Provider<NavigationLocationListener> navigationLocationListener;

    @Override
    public Object get() {
        return createPickupUseCase();
    }

    /**
     * Arguments follow the module method rather than the field order: API, profile repository,
     * error handler, active booking, location listener, navigation controller, then conversation
     * view model.
     */
    public FoodPickupAction createPickupUseCase() {
        return providePickupUseCase(
                module,
                foodPickupApi.get(),
                profileRepository.get(),
                errorHandler.get(),
                activeBookingProvider.get(),
                navigationLocationListener.get(),
                navigationController.get(),
                conversationViewModel.get());
    }

    /**
     * Static, so code that already holds the instances can call it without providers; the module
     * instance must be non-null because it is dereferenced.
     */
    public static FoodPickupAction providePickupUseCase(
            FoodPriceScreenInjector.FoodPriceModule instance,
            FoodPickupApi foodPickupApi,
            ProfileRepository profileRepository,
            ErrorHandler errorHandler,
            ActiveBookingProvider activeBookingProvider,
            NavigationLocationListener navigationLocationListener,
            NavigationController navigationController,
            ConversationViewModel conversationViewModel) {
        // A null from the module becomes a NullPointerException carrying this message, rather than
        // a null action passed downstream.
        return Preconditions.checkNotNull(
                instance.provideFoodPickupAction(
                        foodPickupApi,
                        profileRepository,
                        errorHandler,
                        activeBookingProvider,
                        navigationLocationListener,
                        navigationController,
                        conversationViewModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
