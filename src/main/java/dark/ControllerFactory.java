/*
 * Builds a KilatCourierPresenter by taking the fragment, booking repository and leg use case from
 * their providers and passing them, with the module, to the module's providePresenter. get exposes
 * this through the Factory interface. The static provideController lets KilatPickupComponent build
 * the same presenter without a factory instance.
 */
package dark;

import static dagger.internal.Preconditions.checkNotNull;

import com.obvaria.driver.ulysses.pickup.kilat.KilatPickupFragment;
import com.obvaria.driver.ulysses.pickup.kilat.di.KilatPickupScreenInjector;
import javax.inject.Provider;

public final class ControllerFactory implements Factory {
  private Provider<KilatPickupLegUseCase> useCaseProvider;

  private KilatPickupScreenInjector.KilatPickupModule module;

  private Provider<LocalBookingRepository> bookingRepositoryProvider;

  private Provider<KilatPickupFragment> fragmentProvider;

  public ControllerFactory(Provider<KilatPickupLegUseCase> useCaseProvider,
      KilatPickupScreenInjector.KilatPickupModule module,
      Provider<LocalBookingRepository> bookingRepositoryProvider,
      Provider<KilatPickupFragment> fragmentProvider) {
    this.useCaseProvider = useCaseProvider;
    this.module = module;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Object get() {
    return createController();
  }

  public KilatCourierPresenter createController() {
    // The three providers are asked again on every call, in fragment, repository, use-case order.
    return provideController(module, fragmentProvider.get(), bookingRepositoryProvider.get(), useCaseProvider.get());
  }

  public static KilatCourierPresenter provideController(KilatPickupScreenInjector.KilatPickupModule module,
    KilatPickupFragment fragment, LocalBookingRepository bookingRepository,
    KilatPickupLegUseCase useCase) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // null is never returned.
    return checkNotNull(module
        .providePresenter(fragment, bookingRepository, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
