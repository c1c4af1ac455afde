/*
 * Builds a LoginSession by pulling one value from each of seven injected Providers and handing
 * them, with the LoginModule, to the module's provideLoginSession. The static create and the
 * constructor only store the module and providers, so no dependency is resolved until get or
 * createService runs. The static provideLoginService can also be called directly with
 * already-resolved values, and it rejects a null result.
 */
package dark;

import com.obvaria.driver.ulysses.login.LoginModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginServiceFactory implements Factory {
  private final LoginModule loginModule;

  /**
   * Supplies the LoginDataSource passed as the session's first dependency; LoginRepository is one
   * implementation.
   */
  private final Provider<LoginDataSource> authRepositoryProvider;

  private final Provider<LegacyTokenStore> legacyTokenStoreProvider;

  private final Provider<DriverProfilePrefs> driverProfilePrefsProvider;

  private final Provider<AuthFlowStore> authFlowStoreProvider;

  private final Provider<GoIdPreferences> goIdPreferencesProvider;

  private final Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<LocalizedStrings> localizedStringsProvider;

  @Override
  public Object get() {
    // Returns the untyped Factory result by delegating to createService, so callers of either
    // method get the same construction.
    return createService();
  }

  public LoginSession createService() {
    // Calls get on every provider each time, so each invocation makes a new provideLoginSession
    // call; whether the dependencies are shared depends on how each Provider is bound. The
    // argument order must match provideLoginService's parameter list.
    return provideLoginService(loginModule, authRepositoryProvider.get(), legacyTokenStoreProvider.get(), driverProfilePrefsProvider.get(), authFlowStoreProvider.get(), goIdPreferencesProvider.get(), analyticsTrackerProvider.get(), localizedStringsProvider.get());
  }

  public static LoginServiceFactory create(LoginModule loginModule,
      Provider<LoginDataSource> authRepositoryProvider, Provider<LegacyTokenStore> legacyTokenStoreProvider,
      Provider<DriverProfilePrefs> driverProfilePrefsProvider, Provider<AuthFlowStore> authFlowStoreProvider,
      Provider<GoIdPreferences> goIdPreferencesProvider, Provider<CompositeAnalyticsTracker> analyticsTrackerProvider,
      Provider<LocalizedStrings> localizedStringsProvider) {
    return new LoginServiceFactory(loginModule, authRepositoryProvider, legacyTokenStoreProvider, driverProfilePrefsProvider, authFlowStoreProvider, goIdPreferencesProvider, analyticsTrackerProvider, localizedStringsProvider);
  }

  public static LoginSession provideLoginService(LoginModule instance,
      LoginDataSource authRepository, LegacyTokenStore legacyTokenStore, DriverProfilePrefs driverProfilePrefs,
      AuthFlowStore authFlowStore, GoIdPreferences goIdPreferences, CompositeAnalyticsTracker analyticsTracker, LocalizedStrings localizedStrings) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideLoginSession(authRepository, legacyTokenStore, driverProfilePrefs, authFlowStore, goIdPreferences, analyticsTracker, localizedStrings), "Cannot return null from a non-@Nullable @Provides method");
  }

  public LoginServiceFactory(LoginModule loginModule,
                      Provider<LoginDataSource> authRepositoryProvider,
                      Provider<LegacyTokenStore> legacyTokenStoreProvider, Provider<DriverProfilePrefs> driverProfilePrefsProvider, Provider<AuthFlowStore> authFlowStoreProvider, Provider<GoIdPreferences> goIdPreferencesProvider, Provider<CompositeAnalyticsTracker> analyticsTrackerProvider, Provider<LocalizedStrings> localizedStringsProvider) {
    this.loginModule = loginModule;
    this.authRepositoryProvider = authRepositoryProvider;
    this.legacyTokenStoreProvider = legacyTokenStoreProvider;
    this.driverProfilePrefsProvider = driverProfilePrefsProvider;
    this.authFlowStoreProvider = authFlowStoreProvider;
    this.goIdPreferencesProvider = goIdPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.localizedStringsProvider = localizedStringsProvider;
  }
}
