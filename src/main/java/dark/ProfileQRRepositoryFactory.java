/*
 * Produces the ProfileQRUseCase by passing a NetworkFactory and a FeatureToggles to the module's
 * provideProfileQR. The provider references are fixed at construction. Each get call fetches from
 * the providers again and asks the module again.
 */
package dark;

import com.obvaria.driver.ulysses.profile.qr.ProfileQRModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProfileQRRepositoryFactory implements Factory {
  private final ProfileQRModule module;
  private final Provider<NetworkFactory> cache;
  private final Provider<FeatureToggles> featureToggles;

  @Override
  public Object get() {
    return createRepository();
  }

  public ProfileQRRepositoryFactory(ProfileQRModule module, Provider<NetworkFactory> cache, Provider<FeatureToggles> featureToggles) {
    this.module = module;
    this.cache = cache;
    this.featureToggles = featureToggles;
  }

  public ProfileQRUseCase createRepository() {
    return provideRepository(module, cache.get(), featureToggles.get());
  }

  public static ProfileQRRepositoryFactory create(ProfileQRModule module, Provider<NetworkFactory> cache, Provider<FeatureToggles> featureToggles) {
    return new ProfileQRRepositoryFactory(module, cache, featureToggles);
  }

  public static ProfileQRUseCase provideRepository(ProfileQRModule module, NetworkFactory cache, FeatureToggles featureToggles) {
    // If the module returns null, this throws a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(module.provideProfileQR(cache, featureToggles), "Cannot return null from a non-@Nullable @Provides method");
  }
}
