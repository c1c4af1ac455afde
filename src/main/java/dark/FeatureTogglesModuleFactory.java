/*
 * Supplies FeatureToggles from the module's getEnvironment; there is no other dependency, so only
 * the module is held. get calls provideFeatureToggles, which defers to the static
 * provideNonNullFeatureToggles, where a null result raises NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureTogglesModuleFactory implements Factory {
  private final UlyssesAppModule module;

  public FeatureTogglesModuleFactory(UlyssesAppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideFeatureToggles();
  }

  public FeatureToggles provideFeatureToggles() {
    return provideNonNullFeatureToggles(module);
  }

  public static FeatureTogglesModuleFactory create(UlyssesAppModule module) {
    return new FeatureTogglesModuleFactory(module);
  }

  public static FeatureToggles provideNonNullFeatureToggles(UlyssesAppModule instance) {
    return Preconditions.checkNotNull(instance.getEnvironment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
