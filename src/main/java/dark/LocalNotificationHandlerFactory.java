package dark;

import android.content.Context;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the ConversationsLocalNotificationHelper of the chat client's graph (ConversationsComponentImpl) from its module.
 */
public final class LocalNotificationHandlerFactory implements Factory<ConversationsLocalNotificationHelper> {
  private final Provider<Context> contextProvider;

  public LocalNotificationHandlerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConversationsLocalNotificationHelper get() {
    return provide(contextProvider.get());
  }

  public static LocalNotificationHandlerFactory create(Provider<Context> contextProvider) {
    return new LocalNotificationHandlerFactory(contextProvider);
  }

  public static ConversationsLocalNotificationHelper provide(Context context) {
    return Preconditions.checkNotNull(new ConversationsLocalNotificationHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
