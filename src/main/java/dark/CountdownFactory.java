package dark;

import com.obvaria.driver.ulysses.di.CountdownModule;
import dagger.internal.Preconditions;

/**
 * Supplies a Countdown. It needs only the module, so nothing is resolved before the call.
 */
public final class CountdownFactory implements Factory {
  private final CountdownModule module;

  public CountdownFactory(CountdownModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provide();
  }

  public Countdown provide() {
    // A null Countdown is rejected with the message below.
    return Preconditions.checkNotNull(module.createCountdown(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CountdownFactory create(CountdownModule module) {
    return new CountdownFactory(module);
  }

  public static Countdown proxyCreateCountdown(CountdownModule instance) {
    return Preconditions.checkNotNull(instance.createCountdown(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
