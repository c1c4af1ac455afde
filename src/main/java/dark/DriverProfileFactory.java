/*
 * Its ProfileRepository type is what DriverProfileRepositoryFactory takes. The
 * DriverProfileRepository built there is in turn taken by DriverProfileInfoFactory,
 * PubNubConnectionFactory and PubNubClientFactory. Nothing is resolved at construction; the four
 * providers are read only inside provide().
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.di.DriverProfileModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies ProfileRepository through createDriverProfileStore, from context, preferences, network
 * client and session. DriverProfileRepositoryFactory consumes the result.
 */
public final class DriverProfileFactory implements Factory {
  private final DriverProfileModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DriverProfilePrefs> driverPreferencesProvider;

  /**
   * NetworkFactory is also taken by IncentivesInjectorFactory and MultiActiveBookingsFactory.
   */
  private final Provider<NetworkFactory> networkClientProvider;

  private final Provider<SessionStore> driverSessionProvider;

  public DriverProfileFactory(DriverProfileModule module, Provider<Context> contextProvider,
      Provider<DriverProfilePrefs> driverPreferencesProvider,
      Provider<NetworkFactory> networkClientProvider,
      Provider<SessionStore> driverSessionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.driverPreferencesProvider = driverPreferencesProvider;
    this.networkClientProvider = networkClientProvider;
    this.driverSessionProvider = driverSessionProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public ProfileRepository provide() {
    // Reads the context, preferences, network factory and session in that order before calling the
    // module, so a throwing provider stops the later reads. A null ProfileRepository throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.createDriverProfileStore(contextProvider.get(), driverPreferencesProvider.get(),
            networkClientProvider.get(), driverSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DriverProfileFactory create(DriverProfileModule module,
      Provider<Context> contextProvider, Provider<DriverProfilePrefs> driverPreferencesProvider,
      Provider<NetworkFactory> networkClientProvider,
      Provider<SessionStore> driverSessionProvider) {
    return new DriverProfileFactory(module, contextProvider, driverPreferencesProvider,
        networkClientProvider, driverSessionProvider);
  }

  /**
   * Skips the providers, so the arguments must be given in the order the module expects.
   */
  public static ProfileRepository proxyCreateDriverProfileStore(DriverProfileModule instance,
      Context context, DriverProfilePrefs driverPreferences, NetworkFactory networkClient,
      SessionStore driverSession) {
    return Preconditions.checkNotNull(
        instance.createDriverProfileStore(context, driverPreferences, networkClient, driverSession),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
