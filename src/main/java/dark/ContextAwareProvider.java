/*
 * Supplies a ChatEventReporter built by AnalyticsModule.createChatEventReporter from an Android
 * Context and a CompositeAnalyticsTracker. The instance path runs from get() to
 * getChatEventReporter. provideContext is the static path for callers that already hold both
 * values, and create only forwards to the constructor.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.di.AnalyticsModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ChatEventReporter from a Context and an CompositeAnalyticsTracker. Each get() resolves both
 * providers and calls the module again.
 */
public final class ContextAwareProvider implements Factory {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CompositeAnalyticsTracker> trackerProvider;

  /**
   * Keeps the providers unresolved, so no Context is requested until the first get().
   */
  public ContextAwareProvider(AnalyticsModule module, Provider<Context> contextProvider,
      Provider<CompositeAnalyticsTracker> trackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Object get() {
    return getChatEventReporter();
  }

  public ChatEventReporter getChatEventReporter() {
    // Context goes first and tracker second. If the module returns null, checkNotNull throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.createChatEventReporter(contextProvider.get(), trackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContextAwareProvider create(
      AnalyticsModule module, Provider<Context> contextProvider, Provider<CompositeAnalyticsTracker> trackerProvider) {
    return new ContextAwareProvider(module, contextProvider, trackerProvider);
  }

  public static ChatEventReporter provideContext(AnalyticsModule instance,
      Context contextProvider,
      CompositeAnalyticsTracker tracker) {
    return Preconditions.checkNotNull(
        instance.createChatEventReporter(contextProvider,tracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
