/*
 * Builds the FoodPickupAction for the pooled resto PIN screen. get() forwards to the instance
 * providePresenter, which asks every Provider for its value on each call and hands the values,
 * with the module, to the static overload. The static overload calls the module's
 * provideInteractor. It can also be called directly when the dependencies are already at hand.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.restoPinValidation.pooling.FoodPooledGoRestoPinScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FoodPooledGoRestoPinPresenterFactory implements Factory {
    private Provider<FoodPickupApi> interactorProvider;
    private FoodPooledGoRestoPinScreenInjector.FoodPooledGoRestoPinModule module;
    private Provider<ActiveBookingProvider> activeBookingUseCaseProvider;
    private Provider<NavigationController> errorMapperProvider;
    private Provider<ErrorHandler> driverSessionProvider;
    private Provider<ProfileRepository> driverProfileProvider;
    private Provider<NavigationLocationListener> bookingMapperProvider;
    private Provider<ConversationViewModel> remoteConfigProvider;

    @Override
    public Object get() {
        return providePresenter();
    }

    public FoodPickupAction providePresenter() {
        // The values are passed in the static method's parameter order, not field order. Field
        // names do not match the parameter names, so match by type when rewiring.
        return providePresenter(this.module, this.interactorProvider.get(), this.driverProfileProvider.get(), this.driverSessionProvider.get(), this.activeBookingUseCaseProvider.get(), this.bookingMapperProvider.get(), this.errorMapperProvider.get(), this.remoteConfigProvider.get());
    }

    public static FoodPickupAction providePresenter(FoodPooledGoRestoPinScreenInjector.FoodPooledGoRestoPinModule foodPooledGoRestoPinModule, FoodPickupApi foodPickupApi, ProfileRepository driverProfile, ErrorHandler driverSession, ActiveBookingProvider activeBookingUseCase, NavigationLocationListener bookingMapper, NavigationController errorMapper, ConversationViewModel remoteConfig) {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message, so callers never receive null.
        return Preconditions.checkNotNull(foodPooledGoRestoPinModule.provideInteractor(foodPickupApi, driverProfile, driverSession, activeBookingUseCase, bookingMapper, errorMapper, remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
