/*
 * Supplies an AnalyticsReporter from the activity dependency through the DriverWhitelistedModule's
 * provideDriverWhitelistedConfig and rejects a null result. DataCollectorComponent calls the
 * static provideWhitelistScope directly and passes the result as the third input of
 * WhitelistedRepoFactory.provideWhitelistedRepo.
 */
package dark;

import dark.DataCollectorContract.DataCollectorDependencies;

import com.obvaria.driver.datacollector.di.DriverWhitelistedModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WhitelistScopeFactory implements Factory {
  private DriverWhitelistedModule module;

  private Provider<DataCollectorDependencies> activityDependencyProvider;

  @Override
  public Object get() {
    return provide();
  }

  public AnalyticsReporter provide() {
    return provideWhitelistScope(module, activityDependencyProvider.get());
  }

  public static AnalyticsReporter provideWhitelistScope(DriverWhitelistedModule module,
      DataCollectorDependencies activityDependency) {
    return Preconditions.checkNotNull(
        module.provideDriverWhitelistedConfig(activityDependency), "Cannot return null from a non-@Nullable @Provides method");
  }
}
