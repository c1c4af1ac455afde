/*
 * Builds the FoodPickupAction for the non-pooled resto PIN screen. get() calls
 * provideGoRestoPinPresenter, which reads all seven Providers and passes them, with the module, to
 * the static providePresenter. That method delegates to the module's provideRepository.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.restoPinValidation.GoRestoPinScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GoRestoPinPresenterFactory implements Factory {
    private Provider<NavigationController> errorMapperProvider;
    private Provider<NavigationLocationListener> bookingMapperProvider;
    private Provider<ErrorHandler> driverSessionProvider;
    private GoRestoPinScreenInjector.GoRestoPinModule module;
    private Provider<ConversationViewModel> ticketProvider;
    private Provider<ActiveBookingProvider> screenProvider;
    private Provider<FoodPickupApi> interactorProvider;
    private Provider<ProfileRepository> driverProfileProvider;

    @Override
    public Object get() {
        return provideGoRestoPinPresenter();
    }

    public FoodPickupAction provideGoRestoPinPresenter() {
        // Every Provider is asked on each call. Values are ordered by the static signature, not by
        // field order, and the field names differ from the parameter names.
        return providePresenter(this.module, this.interactorProvider.get(), this.driverProfileProvider.get(), this.driverSessionProvider.get(), this.screenProvider.get(), this.bookingMapperProvider.get(), this.errorMapperProvider.get(), this.ticketProvider.get());
    }

    public static FoodPickupAction providePresenter(GoRestoPinScreenInjector.GoRestoPinModule goRestoPinModule, FoodPickupApi foodPickupApi, ProfileRepository driverProfile, ErrorHandler driverSession, ActiveBookingProvider activeBookingUseCase, NavigationLocationListener bookingMapper, NavigationController errorMapper, ConversationViewModel remoteConfig) {
        // If the module returns null, a NullPointerException carries this message, so callers
        // never see null.
        return Preconditions.checkNotNull(goRestoPinModule.provideRepository(foodPickupApi, driverProfile, driverSession, activeBookingUseCase, bookingMapper, errorMapper, remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
