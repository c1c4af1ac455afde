/*
 * get() reads the Context from its provider and passes it to the static provide, which constructs
 * a NotificationHelper5 on each call; create is the static way to make the factory.
 */
package dark;

import android.content.Context;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the NotificationHelper5 of the chat client's graph (ConversationsComponentImpl) from its module.
 */
public final class LocalNotificationHandlerFactory implements Factory<NotificationHelper5> {
  private final Provider<Context> contextProvider;

  public LocalNotificationHandlerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationHelper5 get() {
    return provide(contextProvider.get());
  }

  public static LocalNotificationHandlerFactory create(Provider<Context> contextProvider) {
    return new LocalNotificationHandlerFactory(contextProvider);
  }

  public static NotificationHelper5 provide(Context context) {
    // A freshly constructed object is never null, so this check always passes.
    return Preconditions.checkNotNull(new NotificationHelper5(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
