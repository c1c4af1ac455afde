/*
 * Builds the Kilat cancellation presenter from the module, a fragment, the Kilat interactor and a
 * profile repository, each taken fresh from its provider on every get(). The static
 * provideKilatReason is the shared path, and it fails with a NullPointerException if the module
 * returns null.
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.kilat.di.KilatCancellationScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KilatCancellationViewModelFactory implements Factory {
  private KilatCancellationScreenInjector.KilatCancellationReasonModule module;

  private Provider<CourierLegCancellationFragment> fragmentProvider;

  private Provider<KilatCancellationInteractor> interactorProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public CancelBookingPresenter createInstance() {
    return provideKilatReason(module, fragmentProvider.get(), interactorProvider.get(), profileRepositoryProvider.get());
  }

  public static CancelBookingPresenter provideKilatReason(
      KilatCancellationScreenInjector.KilatCancellationReasonModule module,
      CourierLegCancellationFragment fragment, KilatCancellationInteractor interactor,
      ProfileRepository userRepository) {
    return Preconditions.checkNotNull(module.provideKilatCancellationView(fragment, interactor, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
