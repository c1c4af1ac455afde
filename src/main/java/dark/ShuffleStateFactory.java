package dark;

import com.obvaria.driver.ulysses.comms.di.CommunicationsComponentModule;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies the ShuffleState that provideComprehensionDependencies returns. The module is called
 * again on every get().
 */
public final class ShuffleStateFactory implements Factory {
  private final CommunicationsComponentModule module;

  private final Provider<ShuffleDataSource> shuffleDataSourceProvider;

  private final Provider<ShuffleConfig> shuffleConfigProvider;

  /**
   * Holds Analytics and is passed as the third module argument, after the data source and the
   * config.
   */
  private final Provider<FirebaseCrashlytics> scheduleProvider;

  public ShuffleStateFactory(CommunicationsComponentModule module,
      Provider<ShuffleDataSource> shuffleDataSourceProvider,
      Provider<ShuffleConfig> shuffleConfigProvider, Provider<FirebaseCrashlytics> scheduleProvider) {
    this.module = module;
    this.shuffleDataSourceProvider = shuffleDataSourceProvider;
    this.shuffleConfigProvider = shuffleConfigProvider;
    this.scheduleProvider = scheduleProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public ShuffleState provide() {
    // All three providers are read on each call. A null ShuffleState from the module is rejected
    // with the message below.
    return Preconditions.checkNotNull(module.provideComprehensionDependencies(
        shuffleDataSourceProvider.get(), shuffleConfigProvider.get(), scheduleProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShuffleStateFactory create(CommunicationsComponentModule module,
      Provider<ShuffleDataSource> shuffleDataSourceProvider,
      Provider<ShuffleConfig> shuffleConfigProvider, Provider<FirebaseCrashlytics> scheduleProvider) {
    return new ShuffleStateFactory(module, shuffleDataSourceProvider, shuffleConfigProvider,
        scheduleProvider);
  }

  /**
   * Applies the same check without providers.
   */
  public static ShuffleState proxyProvideComprehensionDependencies(
      CommunicationsComponentModule instance, ShuffleDataSource shuffleDataSource,
      ShuffleConfig shuffleConfig, FirebaseCrashlytics analytics) {
    return Preconditions.checkNotNull(
        instance.provideComprehensionDependencies(shuffleDataSource, shuffleConfig, analytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
