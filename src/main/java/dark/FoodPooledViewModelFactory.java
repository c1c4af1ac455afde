/*
 * Supplies a GoRestoPinPresenter for dependency injection. get() delegates to the instance
 * provideViewModel(), which takes one value from each of the seven providers and passes them, with
 * the stored module, to the static provideViewModel. The static form can also be called directly
 * with explicit arguments. If the module returns null, Dagger's Preconditions.checkNotNull throws
 * a NullPointerException carrying the given message.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.restoPinValidation.pooling.FoodPooledGoRestoPinScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Each get() builds an GoRestoPinPresenter for the given fragment through the pooled module's
 * providePresenter.
 */
public final class FoodPooledViewModelFactory implements Factory {
    private Provider<ActiveBookingSource> multiActiveBookingsStoreProvider;
    private Provider<BookingStateRouter> pickupConfigProvider;
    private Provider<GoRestoPinFragment> fragmentProvider;
    private Provider<BookingStateUsecase> bookingStateUsecaseProvider;
    private Provider<FoodPickupAction> presenterProvider;
    private FoodPooledGoRestoPinScreenInjector.FoodPooledGoRestoPinModule module;
    private Provider<DriverSessionRepository> driverProfileRepositoryProvider;
    private Provider<InputTypeProvider> bookingGuardProvider;

    @Override
    public Object get() {
        return provideViewModel();
    }

    /**
     * Each call asks every provider for a fresh value, so whether instances are shared depends on
     * how each Provider is scoped. The argument order here must match the parameter order of the
     * static overload.
     */
    public GoRestoPinPresenter provideViewModel() {
        return provideViewModel(this.module, this.fragmentProvider.get(), this.multiActiveBookingsStoreProvider.get(), this.bookingStateUsecaseProvider.get(), this.presenterProvider.get(), this.bookingGuardProvider.get(), this.driverProfileRepositoryProvider.get(), this.pickupConfigProvider.get());
    }

    /**
     * The module receives its arguments in a different order from this method's parameters, so
     * reordering either signature must keep the handoff aligned.
     */
    public static GoRestoPinPresenter provideViewModel(FoodPooledGoRestoPinScreenInjector.FoodPooledGoRestoPinModule foodPooledGoRestoPinModule, GoRestoPinFragment fragment, ActiveBookingSource multiActiveBookingsStore, BookingStateUsecase bookingStateUsecase, FoodPickupAction foodPickupAction, InputTypeProvider bookingGuard, DriverSessionRepository driverProfileRepository, BookingStateRouter pickupConfig) {
        return Preconditions.checkNotNull(foodPooledGoRestoPinModule.providePresenter(fragment, multiActiveBookingsStore, bookingStateUsecase, foodPickupAction, bookingGuard, driverProfileRepository, pickupConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
