/*
 * Builds the LocationPermissionController from the activity and the activity dependency using the
 * module's provideDataCollectorPermissions. The constructor, or the equivalent create, keeps the
 * module and both providers. Each get resolves the activity provider before the dependency
 * provider and passes both values to the static provideServiceHub. That static method can also be
 * called directly, and it throws a NullPointerException if the module returns null. The result
 * type matches the permissionController parameter of ActivityPresenterFactory2.providePresenter.
 */
package dark;

import dark.DataCollectorContract.DataCollectorDependencies;

import com.obvaria.driver.datacollector.di.DataCollectorModule;
import com.obvaria.driver.datacollector.view.DataCollectorActivity;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceHubFactory implements Factory {
  private final DataCollectorModule module;

  private final Provider<DataCollectorActivity> activityProvider;

  private final Provider<DataCollectorDependencies> activityDependencyProvider;

  public ServiceHubFactory(DataCollectorModule module,
      Provider<DataCollectorActivity> activityProvider,
      Provider<DataCollectorDependencies> activityDependencyProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.activityDependencyProvider = activityDependencyProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public LocationPermissionController provide() {
    return provideServiceHub(module, activityProvider.get(), activityDependencyProvider.get());
  }

  public static ServiceHubFactory create(DataCollectorModule module,
      Provider<DataCollectorActivity> activityProvider,
      Provider<DataCollectorDependencies> activityDependencyProvider) {
    return new ServiceHubFactory(module, activityProvider, activityDependencyProvider);
  }

  public static LocationPermissionController provideServiceHub(DataCollectorModule module,
      DataCollectorActivity activity, DataCollectorDependencies activityDependency) {
    return Preconditions.checkNotNull(
        module.provideDataCollectorPermissions(activity, activityDependency), "Cannot return null from a non-@Nullable @Provides method");
  }
}
