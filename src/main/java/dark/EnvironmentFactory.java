/*
 * Builds LocalizedStrings by handing a Context and the FeatureToggles to
 * EnvModule.createEnvironmentStore. The constructor and create only store the module and
 * providers.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.di.EnvModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies LocalizedStrings from a Context and FeatureToggles. PubNubConnectionFactory consumes the
 * result.
 */
public final class EnvironmentFactory implements Factory {
  private final EnvModule module;

  private final Provider<Context> contextProvider;

  /**
   * Yields FeatureToggles, the second module argument; several other factories here take the same
   * type.
   */
  private final Provider<FeatureToggles> analyticsProvider;

  public EnvironmentFactory(EnvModule module, Provider<Context> contextProvider,
      Provider<FeatureToggles> analyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Because Java evaluates arguments left to right, the Context is read before FeatureToggles, so
   * a throwing Context provider leaves FeatureToggles unread.
   */
  public LocalizedStrings provide() {
    // Both providers are read on every get(), and a null LocalizedStrings is rejected.
    return Preconditions.checkNotNull(
        module.createEnvironmentStore(contextProvider.get(), analyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnvironmentFactory create(EnvModule module, Provider<Context> contextProvider,
      Provider<FeatureToggles> analyticsProvider) {
    return new EnvironmentFactory(module, contextProvider, analyticsProvider);
  }

  /**
   * Takes resolved values, so neither provider is read.
   */
  public static LocalizedStrings proxyCreateEnvironmentStore(EnvModule instance, Context context,
      FeatureToggles featureToggles) {
    return Preconditions.checkNotNull(
        instance.createEnvironmentStore(context, featureToggles),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
