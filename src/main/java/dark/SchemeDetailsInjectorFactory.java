/*
 * Builds a SchemeDetailsInjector from IncentivesModule alone. provide() delegates to the static
 * proxy, which calls createSchemeDetailsInjector and rejects a null result with
 * NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.di.IncentivesModule;
import com.obvaria.driver.ulysses.incentives.di.SchemeDetailsInjector;
import dagger.internal.Preconditions;

public final class SchemeDetailsInjectorFactory implements Factory {
  private IncentivesModule module;

  @Override
  public Object get() {
    return provide();
  }

  public SchemeDetailsInjector provide() {
    return proxyCreateSchemeDetailsInjector(module);
  }

  public static SchemeDetailsInjector proxyCreateSchemeDetailsInjector(IncentivesModule instance) {
    return Preconditions.checkNotNull(
        instance.createSchemeDetailsInjector(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
