/*
 * Supplies a PhoneUpdateUsecase by passing a PhoneUpdateRepository and an MfaChallengeService,
 * taken from their providers, to the module's providePhoneUpdateInteractor. get goes through
 * createInteractor, which reads both providers anew on each call. The static provideInteractor
 * takes ready objects and turns a null result into a NullPointerException.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.ulysses.phoneUpdate.di.PhoneUpdateModule;
import javax.inject.Provider;

public final class PhoneUpdateFactory implements Factory<PhoneUpdateUsecase> {

  private PhoneUpdateModule module;

  /**
   * Despite the names, apiProvider yields the repository and dataStoreProvider the
   * MfaChallengeService. The constructor parameters follow the same order.
   */
  private Provider<PhoneUpdateRepository> apiProvider;

  private Provider<MfaChallengeService> dataStoreProvider;

  public PhoneUpdateFactory(
      PhoneUpdateModule module,
      Provider<PhoneUpdateRepository> apiProvider,
      Provider<MfaChallengeService> dataStoreProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PhoneUpdateUsecase get() {
    return createInteractor();
  }

  public PhoneUpdateUsecase createInteractor() {
    return provideInteractor(module, apiProvider.get(), dataStoreProvider.get());
  }

  public static PhoneUpdateUsecase provideInteractor(
      PhoneUpdateModule instance,
      PhoneUpdateRepository phoneUpdateAPI,
      MfaChallengeService mfaChallengeService) {
    return Preconditions.checkNotNull(
        instance.providePhoneUpdateInteractor(phoneUpdateAPI, mfaChallengeService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
