package dark;

import com.obvaria.driver.ulysses.di.CountdownModule;
import dagger.internal.Preconditions;

/**
 * Supplies a CountdownTimer. It needs only the module, so nothing is resolved before the call.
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

  public CountdownTimer provide() {
    // A null CountdownTimer is rejected with the message below.
    return Preconditions.checkNotNull(module.createCountdownTimer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CountdownFactory create(CountdownModule module) {
    return new CountdownFactory(module);
  }

  public static CountdownTimer proxyCreateCountdown(CountdownModule instance) {
    return Preconditions.checkNotNull(instance.createCountdownTimer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
