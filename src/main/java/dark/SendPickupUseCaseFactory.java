/*
 * Produces the PickupLegUseCase for the send-pickup screen through the module's provideInteractor.
 * Its five inputs are a LegRepository, ErrorHandler, ActiveBookingProvider and the two navigation
 * dependencies, matching PickupInteractor's constructor in type and order. The result type is what
 * SendPickupPresenterFactory consumes.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.send.SendPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SendPickupUseCaseFactory implements Factory<PickupLegUseCase> {
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<NavigationLocationListener> navigationLocationListenerProvider;
    private SendPickupScreenInjector.SendPickupModule module;
    private Provider<ActiveBookingProvider> activeBookingProvider;
    private Provider<LegRepository> legRepositoryProvider;
    private Provider<NavigationController> navigationControllerProvider;

    @Override
    public final PickupLegUseCase get() {
        return provide();
    }

    public final PickupLegUseCase provide() {
        // Each provide call queries every provider again in argument order, starting with the leg
        // repository, and passes the module field unchanged.
        return proxyProvideUseCase(this.module, this.legRepositoryProvider.get(), this.errorHandlerProvider.get(), this.activeBookingProvider.get(), this.navigationLocationListenerProvider.get(), this.navigationControllerProvider.get());
    }

    public static PickupLegUseCase proxyProvideUseCase(SendPickupScreenInjector.SendPickupModule sendPickupModule, LegRepository legRepository, ErrorHandler errorHandler, ActiveBookingProvider bookingProvider, NavigationLocationListener locationListener, NavigationController navigationController) {
        // A null from provideInteractor throws NullPointerException with this message.
        return Preconditions.checkNotNull(sendPickupModule.provideInteractor(legRepository, errorHandler, bookingProvider, locationListener, navigationController), "Cannot return null from a non-@Nullable @Provides method");
    }
}
