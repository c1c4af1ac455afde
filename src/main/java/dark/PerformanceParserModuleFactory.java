/*
 * Produces the PerformanceRepository that the module's provideDriverPerformance builds from a
 * Context, a NetworkFactory, a CompositeAnalyticsTracker and a ConversationViewModel. get()
 * delegates to providePerformanceRepository, which reads the four Providers in that order on each
 * call. It passes the values to the static provideNonNullPerformanceRepository, which rejects a
 * null repository with a NullPointerException. Because nothing is cached here, each get() asks the
 * module for a repository again.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PerformanceParserModuleFactory implements Factory {
  private final UlyssesAppModule module;

  /**
   * This needs a Context Provider rather than an Application Provider, which the Application
   * factories use.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NetworkFactory> networkFactoryProvider;

  private final Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ConversationViewModel> conversationViewModelProvider;

  public PerformanceParserModuleFactory(
      UlyssesAppModule module,
      Provider<Context> contextProvider,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<CompositeAnalyticsTracker> analyticsTrackerProvider,
      Provider<ConversationViewModel> conversationViewModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkFactoryProvider = networkFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.conversationViewModelProvider = conversationViewModelProvider;
  }

  @Override
  public Object get() {
    // The raw Factory type widens the result to Object; providePerformanceRepository keeps the
    // PerformanceRepository type.
    return providePerformanceRepository();
  }

  public PerformanceRepository providePerformanceRepository() {
    return provideNonNullPerformanceRepository(module, contextProvider.get(), networkFactoryProvider.get(), analyticsTrackerProvider.get(), conversationViewModelProvider.get());
  }

  public static PerformanceParserModuleFactory create(
      UlyssesAppModule module,
      Provider<Context> contextProvider,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<CompositeAnalyticsTracker> analyticsTrackerProvider,
      Provider<ConversationViewModel> conversationViewModelProvider) {
    // Only stores its arguments; a null Provider or module surfaces at the first get().
    return new PerformanceParserModuleFactory(module, contextProvider, networkFactoryProvider, analyticsTrackerProvider, conversationViewModelProvider);
  }

  /**
   * Static, so a caller with ready-made values can skip the Providers. A null module result throws
   * a NullPointerException.
   */
  public static PerformanceRepository provideNonNullPerformanceRepository(UlyssesAppModule instance,
      Context contextService,
      NetworkFactory networkFactory,
      CompositeAnalyticsTracker analyticsTracker,
      ConversationViewModel conversationViewModel) {
    return Preconditions.checkNotNull(instance.provideDriverPerformance(contextService, networkFactory, analyticsTracker, conversationViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
