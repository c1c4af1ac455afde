package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;

/**
 * Supplies DriverStatusSource through the module's provideDriverStatus, from a Context, a status
 * manager and a status callback.
 */
public final class DriverStatusSourceModuleFactory implements cpA {
  private final UlyssesAppModule module;

  private final cwK<Context> contextProvider;

  private final cwK<DriverStatusManager> driverStatusManagerProvider;

  private final cwK<DriverStatusCallback> driverStatusCallbackProvider;

  public DriverStatusSourceModuleFactory(
      UlyssesAppModule module,
      cwK<Context> contextProvider,
      cwK<DriverStatusManager> driverStatusManagerProvider,
      cwK<DriverStatusCallback> driverStatusCallbackProvider) {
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
    // Each call asks all three providers and the module again. Any sharing of the result depends
    // on the providers and the module, not on this class.
    return provideNonNullDriverStatusSource(module, contextProvider.get(), driverStatusManagerProvider.get(), driverStatusCallbackProvider.get());
  }

  public static DriverStatusSourceModuleFactory create(
      UlyssesAppModule module,
      cwK<Context> contextProvider,
      cwK<DriverStatusManager> driverStatusManagerProvider,
      cwK<DriverStatusCallback> driverStatusCallbackProvider) {
    return new DriverStatusSourceModuleFactory(module, contextProvider, driverStatusManagerProvider, driverStatusCallbackProvider);
  }

  public static DriverStatusSource provideNonNullDriverStatusSource(UlyssesAppModule instance,
      Context contextService,
      DriverStatusManager driverStatusManager,
      DriverStatusCallback driverStatusCallback) {
    // The message passed records that null is not an allowed result.
    return cpF.Ι(instance.provideDriverStatus(contextService, driverStatusManager, driverStatusCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
