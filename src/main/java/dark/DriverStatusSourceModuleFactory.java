/*
 * Builds a DriverStatusSource by calling the module's provideDriverStatus with a Context, a
 * DriverStatusService and a DriverStatusCallback. Each comes from a Provider stored at
 * construction. get delegates to provideDriverStatusSource, which reads all three once and hands
 * them to the static provideNonNullDriverStatusSource. That method calls the module and raises
 * NullPointerException on a null result.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DriverStatusSourceModuleFactory implements Factory {
  private final UlyssesAppModule module;

  private final Provider<Context> contextProvider;

  /**
   * This field holds DriverStatusService values, whatever its name, and the module receives them
   * as its second argument.
   */
  private final Provider<DriverStatusService> driverStatusManagerProvider;

  private final Provider<DriverStatusCallback> driverStatusCallbackProvider;

  public DriverStatusSourceModuleFactory(
      UlyssesAppModule module,
      Provider<Context> contextProvider,
      Provider<DriverStatusService> driverStatusManagerProvider,
      Provider<DriverStatusCallback> driverStatusCallbackProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.driverStatusManagerProvider = driverStatusManagerProvider;
    this.driverStatusCallbackProvider = driverStatusCallbackProvider;
  }

  @Override
  public Object get() {
    return provideDriverStatusSource();
  }

  public DriverStatusSource provideDriverStatusSource() {
    // The Context is read first and the callback last. An exception from any provider stops the
    // call before the module runs.
    return provideNonNullDriverStatusSource(module, contextProvider.get(), driverStatusManagerProvider.get(), driverStatusCallbackProvider.get());
  }

  public static DriverStatusSourceModuleFactory create(
      UlyssesAppModule module,
      Provider<Context> contextProvider,
      Provider<DriverStatusService> driverStatusManagerProvider,
      Provider<DriverStatusCallback> driverStatusCallbackProvider) {
    return new DriverStatusSourceModuleFactory(module, contextProvider, driverStatusManagerProvider, driverStatusCallbackProvider);
  }

  public static DriverStatusSource provideNonNullDriverStatusSource(UlyssesAppModule instance,
      Context contextService,
      DriverStatusService driverStatusManager,
      DriverStatusCallback driverStatusCallback) {
    return Preconditions.checkNotNull(instance.provideDriverStatus(contextService, driverStatusManager, driverStatusCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
