/*
 * Supplies the TelemetrySink held by UlyssesAppModule.getAppConfig through the Factory get method,
 * the typed provideConfig, or the static provideConfigInstance, which the other two end in.
 */
package dark;

import dagger.internal.Preconditions;
import com.obvaria.driver.ulysses.di.UlyssesAppModule;

public final class ConfigFactory implements Factory {
  private final UlyssesAppModule module;

  public ConfigFactory(UlyssesAppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideConfig();
  }

  public TelemetrySink provideConfig() {
    return provideConfigInstance(module);
  }

  public static ConfigFactory create(UlyssesAppModule module) {
    return new ConfigFactory(module);
  }

  public static TelemetrySink provideConfigInstance(UlyssesAppModule instance) {
    // A null config surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getAppConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
