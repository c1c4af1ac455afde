/*
 * Produces the on-hold-reason use case by resolving six providers (active booking, booking
 * repository, leg endpoint, navigation controller, chat component, navigation location listener)
 * and passing them to the on-hold reason module. get() delegates to createInteractor(), which asks
 * the module again on every call instead of keeping an earlier result.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.kilat.onHold.di.KilatOnHoldReasonScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KilatOnHoldReasonInteractorFactory implements Factory {
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<NavigationLocationListener> navigationLocationListenerProvider;
    private KilatOnHoldReasonScreenInjector.KilatOnHoldReasonModule module;
    private Provider<NavigationController> navigationControllerProvider;
    private Provider<ChatComponent> chatComponentProvider;
    private Provider<KilatLegEndpoint> kilatLegEndpointProvider;
    private Provider<ActiveBookingProvider> activeBookingProviderProvider;

    @Override
    public Object get() {
        return this.createInteractor();
    }

    public OnHoldReasonUseCase createInteractor() {
        // Each Provider.get() runs at call time, so the values used are whatever the providers
        // yield now, not at construction.
        return provideInteractor(this.module, this.activeBookingProviderProvider.get(), this.bookingRepositoryProvider.get(), this.kilatLegEndpointProvider.get(), this.navigationControllerProvider.get(), this.chatComponentProvider.get(), this.navigationLocationListenerProvider.get());
    }

    /**
     * Static entry point that works without an instance. Its argument order must match the
     * module's provideInteractor parameters, and a null result is rejected with the given message.
     */
    public static OnHoldReasonUseCase provideInteractor(KilatOnHoldReasonScreenInjector.KilatOnHoldReasonModule module, ActiveBookingProvider activeBookingProvider, LocalBookingRepository bookingRepository, KilatLegEndpoint kilatLegEndpoint, NavigationController navigationController, ChatComponent chatComponent, NavigationLocationListener navigationLocationListener) {
        return Preconditions.checkNotNull(module.provideInteractor(activeBookingProvider, bookingRepository, kilatLegEndpoint, navigationController, chatComponent, navigationLocationListener), "Cannot return null from a non-@Nullable @Provides method");
    }
}
