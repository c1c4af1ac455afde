/*
 * Obtains the activity dependency from its provider and asks the module's provideLocalDataSource
 * to turn it into a DateReformatter, rejecting null. The static create builds an instance, and
 * provideSettings can be called with a dependency already in hand.
 */
package dark;

import dark.DataCollectorContract.DataCollectorDependencies;

import com.obvaria.driver.datacollector.di.DataCollectorModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies the DateReformatter type that DtoMapperFactory consumes. Nothing is kept between calls.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFactory implements Factory {
  private final DataCollectorModule module;

  private final Provider<DataCollectorDependencies> activityDependencyProvider;

  public SettingsFactory(DataCollectorModule module,
      Provider<DataCollectorDependencies> activityDependencyProvider) {
    this.module = module;
    this.activityDependencyProvider = activityDependencyProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  // The provider is read on each call, so the factory never holds the dependency itself.
  public DateReformatter provide() {
    return provideSettings(module, activityDependencyProvider.get());
  }

  public static SettingsFactory create(DataCollectorModule module,
      Provider<DataCollectorDependencies> activityDependencyProvider) {
    return new SettingsFactory(module, activityDependencyProvider);
  }

  // A null from the module becomes NullPointerException with the fixed message.
  public static DateReformatter provideSettings(DataCollectorModule module,
      DataCollectorDependencies activityDependency) {
    return Preconditions.checkNotNull(
        module.provideLocalDataSource(activityDependency), "Cannot return null from a non-@Nullable @Provides method");
  }
}
