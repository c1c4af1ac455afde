/*
 * Wraps the module's API-config method as a factory. Every get calls the module anew, and nothing
 * is cached here. A null result is rejected by Preconditions.checkNotNull with a
 * NullPointerException carrying the shown message.
 */
package dark;

import com.obvaria.driver.deps.UtilModule;
import dagger.internal.Preconditions;

public final class ProvideApiConfigFactory implements Factory {
  private final UtilModule module;

  public ProvideApiConfigFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return getApiConfig();
  }

  public ApiConfig getApiConfig() {
    return provideApiConfig(module);
  }

  public static ProvideApiConfigFactory create(UtilModule module) {
    return new ProvideApiConfigFactory(module);
  }

  public static ApiConfig provideApiConfig(UtilModule instance) {
    return Preconditions.checkNotNull(instance.provideApiConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
