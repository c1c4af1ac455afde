/*
 * Dagger-style factory that yields the module's cookie manager wrapper. get,
 * getCookieManagerWrapper and the static provide method all end in one call to the module's
 * provideRouter, whose result must not be null.
 */
package dark;

import com.obvaria.driver.insurance.InsuranceModule;
import dagger.internal.Preconditions;

public final class CookieManagerProvider implements Factory {
  private InsuranceModule module;

  public CookieManagerProvider(InsuranceModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return getCookieManagerWrapper();
  }

  public CookieManagerWrapper getCookieManagerWrapper() {
    return provideCookieManagerWrapper(module);
  }

  public static CookieManagerWrapper provideCookieManagerWrapper(InsuranceModule instance) {
    // A null from provideRouter becomes a NullPointerException carrying this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
