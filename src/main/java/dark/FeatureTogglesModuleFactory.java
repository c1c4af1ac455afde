package dark;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;

/**
 * Supplies FeatureToggles from the module's getEnvironment; it has no provider inputs.
 */
public final class FeatureTogglesModuleFactory implements cpA {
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
    // The message states that a null result is not allowed.
    return cpF.Ι(instance.getEnvironment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
