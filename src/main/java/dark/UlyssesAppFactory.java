/*
 * Supplies UlyssesApp from UlyssesAppModule with no other inputs. provide() and the static proxy
 * both call createUlyssesApp and throw NullPointerException with the shown message if it returns
 * null, while create only wraps the constructor.
 */
package dark;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Preconditions;

public final class UlyssesAppFactory implements Factory {
  private final UlyssesAppModule module;

  public UlyssesAppFactory(UlyssesAppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provide();
  }

  public UlyssesApp provide() {
    return Preconditions.checkNotNull(module.createUlyssesApp(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UlyssesAppFactory create(UlyssesAppModule module) {
    return new UlyssesAppFactory(module);
  }

  public static UlyssesApp proxyCreateUlyssesApp(UlyssesAppModule instance) {
    return Preconditions.checkNotNull(instance.createUlyssesApp(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
