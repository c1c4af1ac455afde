/*
 * Supplies a CurrencyFormatter3 that the module's provideRemoteDataSource builds from the activity
 * dependency. get delegates to provide, which reads the dependency provider once and calls the
 * static provideTracker. There, a null from the module throws a NullPointerException. The
 * CurrencyFormatter3 is the third input that MapPresenterFactory needs.
 */
package dark;

import dark.DataCollectorContract.DataCollectorDependencies;

import dagger.internal.Preconditions;
import com.obvaria.driver.datacollector.di.DataCollectorModule;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackerFactory2 implements Factory {
  private final DataCollectorModule module;

  private final Provider<DataCollectorDependencies> activityDependencyProvider;

  public TrackerFactory2(DataCollectorModule module,
      Provider<DataCollectorDependencies> activityDependencyProvider) {
    this.module = module;
    this.activityDependencyProvider = activityDependencyProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public CurrencyFormatter3 provide() {
    return provideTracker(module, activityDependencyProvider.get());
  }

  // Equivalent to the constructor; each call returns a new factory.
  public static TrackerFactory2 create(DataCollectorModule module,
      Provider<DataCollectorDependencies> activityDependencyProvider) {
    return new TrackerFactory2(module, activityDependencyProvider);
  }

  public static CurrencyFormatter3 provideTracker(DataCollectorModule module,
      DataCollectorDependencies activityDependency) {
    return Preconditions.checkNotNull(
        module.provideRemoteDataSource(activityDependency), "Cannot return null from a non-@Nullable @Provides method");
  }
}
