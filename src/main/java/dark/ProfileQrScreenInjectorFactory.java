/*
 * Supplies the ProfileQRScreenInjector for dependency injection. The factory stores a module and
 * four providers. Each get() or provideInjector() call resolves the four providers and passes the
 * values to the module's provideProfileQrInjector. The static provideProfileQrScreenInjector holds
 * that call and its null check, so it also works with values resolved elsewhere. No result is
 * kept, so each call asks the module again.
 */
package dark;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import com.obvaria.driver.ulysses.profile.qr.di.ProfileQRScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProfileQrScreenInjectorFactory implements Factory {
  private final UlyssesAppModule module;

  private final Provider<ProfileQRUseCase> useCaseProvider;

  private final Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FeatureToggles> featureTogglesProvider;

  private final Provider<ErrorHandler4> errorHandlerProvider;

  public ProfileQrScreenInjectorFactory(UlyssesAppModule module,
      Provider<ProfileQRUseCase> useCaseProvider, Provider<CompositeAnalyticsTracker> analyticsTrackerProvider,
      Provider<FeatureToggles> featureTogglesProvider, Provider<ErrorHandler4> errorHandlerProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.featureTogglesProvider = featureTogglesProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public Object get() {
    // This is the same as provideInjector(), widened to Object for Factory.
    return provideInjector();
  }

  public ProfileQRScreenInjector provideInjector() {
    // The providers are resolved on every call, in the order of the static method's parameters.
    return provideProfileQrScreenInjector(module, useCaseProvider.get(), analyticsTrackerProvider.get(), featureTogglesProvider.get(), errorHandlerProvider.get());
  }

  public static ProfileQrScreenInjectorFactory create(UlyssesAppModule module,
      Provider<ProfileQRUseCase> useCaseProvider, Provider<CompositeAnalyticsTracker> analyticsTrackerProvider,
      Provider<FeatureToggles> featureTogglesProvider, Provider<ErrorHandler4> errorHandlerProvider) {
    // The arguments pass straight to the constructor, in the same order.
    return new ProfileQrScreenInjectorFactory(module, useCaseProvider, analyticsTrackerProvider, featureTogglesProvider, errorHandlerProvider);
  }

  public static ProfileQRScreenInjector provideProfileQrScreenInjector(UlyssesAppModule instance,
      ProfileQRUseCase useCase, CompositeAnalyticsTracker analyticsTracker,
      FeatureToggles remoteConfig, ErrorHandler4 errorHandler) {
    // A null from the module becomes a NullPointerException carrying this message, so this method
    // never returns null.
    return Preconditions.checkNotNull(instance.provideProfileQrInjector(useCase, analyticsTracker, remoteConfig, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
