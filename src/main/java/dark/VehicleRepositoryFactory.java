/*
 * Each get() reads all three providers again and calls module.provideRepository, rejecting a null
 * result. create() is the static way to wrap a module and its providers.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.AddVehicleModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds the VehicleFormRepository through AddVehicleModule from a NetworkFactory, a Context and
 * an CompositeAnalyticsTracker.
 */
public final class VehicleRepositoryFactory
    implements Factory {
  private final AddVehicleModule module;

  private final Provider<NetworkFactory> apiProvider;

  private final Provider<Context> contextProvider;

  /**
   * The name does not match the type: this provider supplies the CompositeAnalyticsTracker passed
   * as the third argument.
   */
  private final Provider<CompositeAnalyticsTracker> fileProvider;

  @Override public Object get() {
    return createRepository();
  }

  public VehicleRepositoryFactory(
      AddVehicleModule module, Provider<NetworkFactory> apiProvider,
      Provider<Context> contextProvider, Provider<CompositeAnalyticsTracker> fileProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.fileProvider = fileProvider;
  }

  /**
   * No caching happens here. Every call asks the module for a repository, so reuse depends on the
   * module and the provider scopes.
   */
  public VehicleFormRepository createRepository() {
    return provideRepository(module, apiProvider.get(), contextProvider.get(), fileProvider.get());
  }

  /**
   * Only stores the module and providers; no dependency is resolved until get() is called.
   */
  public static VehicleRepositoryFactory create(
      AddVehicleModule module, Provider<NetworkFactory> apiProvider,
      Provider<Context> contextProvider, Provider<CompositeAnalyticsTracker> fileProvider) {
    return new VehicleRepositoryFactory(module, apiProvider, contextProvider, fileProvider);
  }

  public static VehicleFormRepository provideRepository(
      AddVehicleModule module, NetworkFactory api, Context context,
      CompositeAnalyticsTracker file) {
    // Preconditions turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRepository(api, context, file), "Cannot return null from a non-@Nullable @Provides method");
  }
}
