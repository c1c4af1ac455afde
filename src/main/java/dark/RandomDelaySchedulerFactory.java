/*
 * Dagger factory whose get() asks NotificationModule.provideRemoteConfig for a
 * RandomDelayScheduler on each call, caching nothing and rejecting a null result.
 */
package dark;

import com.obvaria.driver.ulysses.pushNotification.di.NotificationModule;
import dagger.internal.Preconditions;

public final class RandomDelaySchedulerFactory implements Factory<RandomDelayScheduler> {
  private final NotificationModule module;

  public RandomDelaySchedulerFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public RandomDelayScheduler get() {
    return provideInstance();
  }

  public RandomDelayScheduler provideInstance() {
    return provideScheduler(module);
  }

  /**
   * Static creator that only wraps the module; nothing is built until get().
   */
  public static RandomDelaySchedulerFactory create(NotificationModule module) {
    return new RandomDelaySchedulerFactory(module);
  }

  public static RandomDelayScheduler provideScheduler(NotificationModule instance) {
    RandomDelayScheduler provided = instance.provideRemoteConfig();
    // Throws with this message if the module returns null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
