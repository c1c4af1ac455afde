/*
 * Merges the DriverProfileRepository and LocalizedStrings into a PubNubConnection through
 * PubNubModule.createPubNubConfig, reading both providers each time provide() runs.
 */
package dark;

import com.obvaria.driver.ulysses.di.PubNubModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a PubNubConnection from the profile repository and LocalizedStrings. The chain runs
 * DriverProfile, repository, connection, PubNubConfig, then PubNubClient.
 */
public final class PubNubConnectionFactory implements Factory {
  private final PubNubModule module;

  private final Provider<DriverProfileRepository> profileRepositoryProvider;

  /**
   * Yields LocalizedStrings, the type EnvironmentFactory builds from a Context and FeatureToggles.
   */
  private final Provider<LocalizedStrings> envConfigProvider;

  public PubNubConnectionFactory(PubNubModule module,
      Provider<DriverProfileRepository> profileRepositoryProvider,
      Provider<LocalizedStrings> envConfigProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.envConfigProvider = envConfigProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public PubNubConnection provide() {
    // The repository is read before LocalizedStrings. A throwing provider stops the call before
    // createPubNubConfig runs, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.createPubNubConfig(profileRepositoryProvider.get(), envConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PubNubConnectionFactory create(PubNubModule module,
      Provider<DriverProfileRepository> profileRepositoryProvider,
      Provider<LocalizedStrings> envConfigProvider) {
    return new PubNubConnectionFactory(module, profileRepositoryProvider, envConfigProvider);
  }

  /**
   * envConfig is the LocalizedStrings value, passed through unchanged.
   */
  public static PubNubConnection proxyCreatePubNubConfig(PubNubModule instance,
      DriverProfileRepository driverProfileRepository, LocalizedStrings envConfig) {
    return Preconditions.checkNotNull(instance.createPubNubConfig(driverProfileRepository, envConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
