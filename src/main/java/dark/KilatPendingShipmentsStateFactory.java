/*
 * Produces the ShipmentsRemoteSource from a RouteApi and an Android Context through the module.
 * Two callers share the static method: get, which reads both providers, and the component, which
 * passes the parent's API client and context. A null module result throws NullPointerException.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.kilatShipments.pending.di.KilatPendingShipmentsScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KilatPendingShipmentsStateFactory implements Factory {
  private Provider<RouteApi> routeApiProvider;

  private Provider<Context> contextProvider;

  private KilatPendingShipmentsScreenInjector.KilatPendingShipmentsModule module;

  @Override
  public Object get() {
    return createStateHolder();
  }

  public ShipmentsRemoteSource createStateHolder() {
    return provideStateHolder(module, routeApiProvider.get(), contextProvider.get());
  }

  public static ShipmentsRemoteSource provideStateHolder(KilatPendingShipmentsScreenInjector.KilatPendingShipmentsModule module,
      RouteApi routeApi, Context context) {
    return Preconditions.checkNotNull(module.provideStateHolder(routeApi, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
