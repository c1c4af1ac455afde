/*
 * Builds a VirginParticipantQueue from two dependencies, analytics events and a config service,
 * each read from its provider on every get. The values go to the module in that order. A null
 * result triggers a NullPointerException via checkNotNull. No instance is kept, so each get asks
 * the module again.
 */
package dark;

import com.obvaria.driver.deps.UtilModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideVirginParticipantQueueFactory implements Factory {
  private final UtilModule module;

  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private final Provider<FirebaseConfigService> firebaseConfigServiceProvider;

  public ProvideVirginParticipantQueueFactory(UtilModule module,
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<FirebaseConfigService> firebaseConfigServiceProvider) {
    this.module = module;
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.firebaseConfigServiceProvider = firebaseConfigServiceProvider;
  }

  @Override
  public Object get() {
    return getVirginParticipantQueue();
  }

  public VirginParticipantQueue getVirginParticipantQueue() {
    // Analytics is resolved before the config service. If the first provider throws, the second is
    // never read and the module is not called.
    return provideVirginParticipantQueue(module, analyticsEventsProvider.get(), firebaseConfigServiceProvider.get());
  }

  public static ProvideVirginParticipantQueueFactory create(UtilModule module,
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<FirebaseConfigService> firebaseConfigServiceProvider) {
    return new ProvideVirginParticipantQueueFactory(module, analyticsEventsProvider, firebaseConfigServiceProvider);
  }

  public static VirginParticipantQueue provideVirginParticipantQueue(UtilModule instance,
      AnalyticsEvents analyticsEvents, FirebaseConfigService firebaseConfigService) {
    return Preconditions.checkNotNull(instance.provideVirginParticipantQueue(analyticsEvents, firebaseConfigService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
