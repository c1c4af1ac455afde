/*
 * Supplies an OtpVerificationPresenter for dependency injection. get() calls the instance
 * provideRouter(), which takes one value from each of the seven providers and passes them, with
 * the stored module, to the static provideRouter. The static overload can be called directly. If
 * the module's providePresenter returns null, it throws a NullPointerException with the given
 * message.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.restoPinValidation.GoRestoPinScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new OtpVerificationPresenter through the module's providePresenter. The
 * FoodPickupAction comes from presenterProvider.
 */
public final class GoRestoPinRouterFactory implements Factory {
    private Provider<CourierCancellationApi> pickupEventTrackerProvider;
    private Provider<FoodPickupAction> presenterProvider;
    private GoRestoPinScreenInjector.GoRestoPinModule module;
    private Provider<ChatComponent> bookingEventBusProvider;
    private Provider<DriverSessionRepository> driverProfileRepositoryProvider;
    private Provider<OtpVerificationFragment> routerDepsProvider;
    private Provider<DriverAnalyticsTracker> pickupSchedulerProvider;
    private Provider<TripAdviceContext> pickupNavigatorProvider;

    @Override
    public Object get() {
        return provideRouter();
    }

    public OtpVerificationPresenter provideRouter() {
        // Values are gathered in the static method's parameter order. The OtpVerificationFragment
        // comes from routerDepsProvider, and each provider is asked anew on every call.
        return provideRouter(this.module, this.routerDepsProvider.get(), this.pickupEventTrackerProvider.get(), this.driverProfileRepositoryProvider.get(), this.presenterProvider.get(), this.pickupSchedulerProvider.get(), this.bookingEventBusProvider.get(), this.pickupNavigatorProvider.get());
    }

    public static OtpVerificationPresenter provideRouter(GoRestoPinScreenInjector.GoRestoPinModule goRestoPinModule, OtpVerificationFragment otpVerificationFragment, CourierCancellationApi pickupEventTracker, DriverSessionRepository driverProfileRepository, FoodPickupAction foodPickupAction, DriverAnalyticsTracker pickupScheduler, ChatComponent bookingEventBus, TripAdviceContext pickupNavigator) {
        // The module's providePresenter takes the arguments in the same order they arrive here, so
        // the two signatures must change together.
        return Preconditions.checkNotNull(goRestoPinModule.providePresenter(otpVerificationFragment, pickupEventTracker, driverProfileRepository, foodPickupAction, pickupScheduler, bookingEventBus, pickupNavigator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
