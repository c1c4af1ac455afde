/*
 * Builds a WhitelistChecker from the network repository, a boolean value store and an
 * AnalyticsReporter through the module's provideDriverWhitelistedRepository;
 * DataCollectorComponent calls the static method directly and injects the result into workers.
 */
package dark;

import com.obvaria.driver.datacollector.di.DriverWhitelistedModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WhitelistedRepoFactory implements Factory {
  private DriverWhitelistedModule module;

  private Provider<DataCollectorNetworkRepository> apiClientProvider;

  private Provider<ValueStore<Boolean>> whitelistedFlagProvider;

  private Provider<AnalyticsReporter> whitelistScopeProvider;

  @Override
  public Object get() {
    return provide();
  }

  public WhitelistChecker provide() {
    return provideWhitelistedRepo(module, apiClientProvider.get(), whitelistedFlagProvider.get(), whitelistScopeProvider.get());
  }

  // provide resolves the providers in parameter order; a null checker from the module throws
  // NullPointerException.
  public static WhitelistChecker provideWhitelistedRepo(DriverWhitelistedModule module,
      DataCollectorNetworkRepository apiClient, ValueStore<Boolean> whitelistedFlag,
      AnalyticsReporter whitelistScope) {
    return Preconditions.checkNotNull(
        module.provideDriverWhitelistedRepository(apiClient, whitelistedFlag, whitelistScope), "Cannot return null from a non-@Nullable @Provides method");
  }
}
