/*
 * A stateless provider: create() always returns the same shared instance, and each get() asks
 * ConversationsClientModule for the clock again.
 */
package dark;

import com.obvaria.conversations.di.client.ConversationsClientModule;
import dagger.internal.Preconditions;
import java.time.Clock;

/**
 * Provides the chat client's clock (the system clock in UTC) from its module.
 */
public final class SystemClockFactory implements Factory<Clock> {
  private static final SystemClockFactory INSTANCE = new SystemClockFactory();

  @Override
  public Clock get() {
    return provideSystemClock();
  }

  public static SystemClockFactory create() {
    return INSTANCE;
  }

  public static Clock provideSystemClock() {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of returning a null clock.
    return Preconditions.checkNotNull(ConversationsClientModule.provideSystemClock(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
