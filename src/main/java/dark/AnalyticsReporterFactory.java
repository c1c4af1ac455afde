/*
 * Produces an AnalyticsReporter from the module's provideDataCollectorConfig, fed with the
 * DataCollectorDependencies taken from a provider on each get. The static create and provideScope
 * methods let callers either build the factory or skip it and call the module directly.
 */
package dark;

import dark.DataCollectorContract.DataCollectorDependencies;

import com.obvaria.driver.datacollector.di.DataCollectorModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsReporterFactory implements Factory {
  private final DataCollectorModule module;

  private final Provider<DataCollectorDependencies> activityDependencyProvider;

  public AnalyticsReporterFactory(DataCollectorModule module,
      Provider<DataCollectorDependencies> activityDependencyProvider) {
    this.module = module;
    this.activityDependencyProvider = activityDependencyProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public AnalyticsReporter provide() {
    return provideScope(module, activityDependencyProvider.get());
  }

  public static AnalyticsReporterFactory create(DataCollectorModule module,
      Provider<DataCollectorDependencies> activityDependencyProvider) {
    return new AnalyticsReporterFactory(module, activityDependencyProvider);
  }

  // Throws NullPointerException when the module returns null, so callers never receive a null
  // reporter.
  public static AnalyticsReporter provideScope(DataCollectorModule module,
      DataCollectorDependencies activityDependency) {
    return Preconditions.checkNotNull(
        module.provideDataCollectorConfig(activityDependency), "Cannot return null from a non-@Nullable @Provides method");
  }
}
