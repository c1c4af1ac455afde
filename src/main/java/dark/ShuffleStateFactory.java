/*
 * Assembles a ComprehensionPresenter for an injection graph from a CommunicationsComponentModule
 * plus providers of a ComprehensionUsecase, an InboxMessageStore and a DriverAnalyticsTracker. The
 * constructor or the static create stores the four collaborators, and get() and provide() then use
 * them on demand. The static proxy lets a caller run the same module call with values it already
 * holds, bypassing the stored providers.
 */
package dark;

import com.obvaria.driver.ulysses.comms.di.CommunicationsComponentModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies the ComprehensionPresenter that provideComprehensionDependencies returns. The module is called
 * again on every get().
 */
public final class ShuffleStateFactory implements Factory {
  private final CommunicationsComponentModule module;

  /**
   * Supplies the ComprehensionUsecase given first to provideComprehensionDependencies.
   */
  private final Provider<ComprehensionUsecase> shuffleDataSourceProvider;

  private final Provider<InboxMessageStore> shuffleConfigProvider;

  /**
   * Supplies the DriverAnalyticsTracker passed as the third argument, named analytics in the
   * proxy.
   */
  private final Provider<DriverAnalyticsTracker> scheduleProvider;

  public ShuffleStateFactory(CommunicationsComponentModule module,
      Provider<ComprehensionUsecase> shuffleDataSourceProvider,
      Provider<InboxMessageStore> shuffleConfigProvider, Provider<DriverAnalyticsTracker> scheduleProvider) {
    this.module = module;
    this.shuffleDataSourceProvider = shuffleDataSourceProvider;
    this.shuffleConfigProvider = shuffleConfigProvider;
    this.scheduleProvider = scheduleProvider;
  }

  /**
   * Returns Object to satisfy Factory; callers that want the typed result use provide().
   */
  @Override
  public Object get() {
    return provide();
  }

  public ComprehensionPresenter provide() {
    // All three providers are read on each call. A null ComprehensionPresenter from the module is rejected
    // with the message below.
    return Preconditions.checkNotNull(module.provideComprehensionDependencies(
        shuffleDataSourceProvider.get(), shuffleConfigProvider.get(), scheduleProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShuffleStateFactory create(CommunicationsComponentModule module,
      Provider<ComprehensionUsecase> shuffleDataSourceProvider,
      Provider<InboxMessageStore> shuffleConfigProvider, Provider<DriverAnalyticsTracker> scheduleProvider) {
    return new ShuffleStateFactory(module, shuffleDataSourceProvider, shuffleConfigProvider,
        scheduleProvider);
  }

  /**
   * Applies the same null check as provide(), so a null module result fails here too.
   */
  public static ComprehensionPresenter proxyProvideComprehensionDependencies(
      CommunicationsComponentModule instance, ComprehensionUsecase shuffleDataSource,
      InboxMessageStore shuffleConfig, DriverAnalyticsTracker analytics) {
    return Preconditions.checkNotNull(
        instance.provideComprehensionDependencies(shuffleDataSource, shuffleConfig, analytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
