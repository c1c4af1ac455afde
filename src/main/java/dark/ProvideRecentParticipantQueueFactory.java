/*
 * Produces a RecentParticipantQueue on each get by reading the analytics-events provider and
 * passing the value to the module. Nothing is cached here, so every call goes through the module
 * again. A null from the module is rejected with a NullPointerException carrying the shown
 * message.
 */
package dark;

import com.obvaria.driver.deps.UtilModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRecentParticipantQueueFactory implements Factory {
  private final UtilModule module;

  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  public ProvideRecentParticipantQueueFactory(UtilModule module,
      Provider<AnalyticsEvents> analyticsEventsProvider) {
    this.module = module;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  @Override
  public Object get() {
    return getRecentParticipantQueue();
  }

  public RecentParticipantQueue getRecentParticipantQueue() {
    return provideRecentParticipantQueue(module, analyticsEventsProvider.get());
  }

  public static ProvideRecentParticipantQueueFactory create(UtilModule module,
      Provider<AnalyticsEvents> analyticsEventsProvider) {
    return new ProvideRecentParticipantQueueFactory(module, analyticsEventsProvider);
  }

  /**
   * This static form takes an already resolved AnalyticsEvents, so it works without any provider.
   */
  public static RecentParticipantQueue provideRecentParticipantQueue(UtilModule instance,
      AnalyticsEvents analyticsEvents) {
    return Preconditions.checkNotNull(instance.provideRecentParticipantQueue(analyticsEvents), "Cannot return null from a non-@Nullable @Provides method");
  }
}
