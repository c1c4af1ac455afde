/*
 * Supplies a BookingService2 built by the module's provideDriverRepository from a NetworkFactory
 * and a ProfileRepository. get forwards to provideBookingService, which reads both providers once
 * and passes them to the static provideNonNullBookingService. There the module is called, and a
 * null result raises NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingServiceModuleFactory implements Factory {
  private final UlyssesAppModule module;

  private final Provider<NetworkFactory> networkFactoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public BookingServiceModuleFactory(
      UlyssesAppModule module,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.module = module;
    this.networkFactoryProvider = networkFactoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public Object get() {
    return provideBookingService();
  }

  public BookingService2 provideBookingService() {
    // The network provider is read before the profile provider, so an exception from the first
    // means the second is never called. Each get performs both reads again.
    return provideNonNullBookingService(module, networkFactoryProvider.get(), profileRepositoryProvider.get());
  }

  public static BookingServiceModuleFactory create(
      UlyssesAppModule module,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new BookingServiceModuleFactory(module, networkFactoryProvider, profileRepositoryProvider);
  }

  public static BookingService2 provideNonNullBookingService(UlyssesAppModule instance,
      NetworkFactory networkFactory,
      ProfileRepository profileRepository) {
    return Preconditions.checkNotNull(instance.provideDriverRepository(networkFactory, profileRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
