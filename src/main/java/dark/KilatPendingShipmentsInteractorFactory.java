/*
 * Produces a ShipmentsRepository by pulling a remote source and a booking repository from their
 * providers and handing them to the module's provideShipmentsInteractor.
 * KilatPendingShipmentsComponent calls the static method directly, passing values instead of
 * providers.
 */
package dark;

import com.obvaria.driver.ulysses.kilatShipments.pending.di.KilatPendingShipmentsScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KilatPendingShipmentsInteractorFactory implements Factory {
  private Provider<ShipmentsRemoteSource> remoteSourceProvider;

  private Provider<LocalBookingRepository> bookingRepositoryProvider;

  private KilatPendingShipmentsScreenInjector.KilatPendingShipmentsModule module;

  @Override
  public Object get() {
    return createInteractor();
  }

  public ShipmentsRepository createInteractor() {
    return provideShipmentsInteractor(module, remoteSourceProvider.get(), bookingRepositoryProvider.get());
  }

  public static ShipmentsRepository provideShipmentsInteractor(KilatPendingShipmentsScreenInjector.KilatPendingShipmentsModule module,
      ShipmentsRemoteSource remoteSource, LocalBookingRepository bookingRepository) {
    // A null from the module throws a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNull(module.provideShipmentsInteractor(remoteSource, bookingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
