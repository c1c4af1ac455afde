/*
 * Produces AppGlobalPreferences from the activity dependency through the PreferencesModule's
 * providePreferences. get resolves the dependency provider and calls the static
 * providePreferencesStore, which rejects a null result. DataCollectorComponent calls that static
 * method directly with its stored dependency and passes the result as the preferences argument of
 * ApiClientFactory.provideApiClient.
 */
package dark;

import dark.DataCollectorContract.DataCollectorDependencies;

import dagger.internal.Preconditions;
import com.obvaria.driver.datacollector.di.PreferencesModule;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferencesStoreFactory implements Factory {
  private final PreferencesModule module;

  private final Provider<DataCollectorDependencies> activityDependencyProvider;

  public PreferencesStoreFactory(PreferencesModule module,
      Provider<DataCollectorDependencies> activityDependencyProvider) {
    this.module = module;
    this.activityDependencyProvider = activityDependencyProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public AppGlobalPreferences provide() {
    return providePreferencesStore(module, activityDependencyProvider.get());
  }

  // Equivalent to the constructor; each call returns a new factory.
  public static PreferencesStoreFactory create(PreferencesModule module,
      Provider<DataCollectorDependencies> activityDependencyProvider) {
    return new PreferencesStoreFactory(module, activityDependencyProvider);
  }

  public static AppGlobalPreferences providePreferencesStore(PreferencesModule module,
      DataCollectorDependencies activityDependency) {
    return Preconditions.checkNotNull(
        module.providePreferences(activityDependency), "Cannot return null from a non-@Nullable @Provides method");
  }
}
