/*
 * Dagger factory that builds a ParkingFeeStore by passing a repository from its provider to the
 * module's provideParkingFeeUseCase.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.parkingFee.ParkingFeeModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ParkingFeeStoreFactory implements Factory {
  private final ParkingFeeModule module;

  private final Provider<ParkingFeeRepository> repositoryProvider;

  public ParkingFeeStoreFactory(ParkingFeeModule module,
      Provider<ParkingFeeRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // Each get asks the repository provider again and calls the module again, with no caching in
    // this class.
    return provideStore();
  }

  public static ParkingFeeStoreFactory create(ParkingFeeModule module,
      Provider<ParkingFeeRepository> repositoryProvider) {
    return new ParkingFeeStoreFactory(module, repositoryProvider);
  }

  public static ParkingFeeStore provideStoreFromModule(ParkingFeeModule module,
      ParkingFeeRepository repository) {
    // A null result from the module throws a NullPointerException carrying this message instead of
    // being returned.
    return Preconditions.checkNotNull(module.provideParkingFeeUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  public ParkingFeeStore provideStore() {
    return provideStoreFromModule(module, repositoryProvider.get());
  }
}
