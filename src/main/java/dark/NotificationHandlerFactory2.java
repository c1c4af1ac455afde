package dark;

import javax.inject.Provider;

/**
 * Each get() pulls a handler from the provider and builds a new dispatcher.
 */
public final class NotificationHandlerFactory2 implements Factory<ConversationSettings> {
  private final Provider<NotificationHandler> notificationHandlerProvider;

  public NotificationHandlerFactory2(Provider<NotificationHandler> notificationHandlerProvider) {
    this.notificationHandlerProvider = notificationHandlerProvider;
  }

  @Override
  public ConversationSettings get() {
    return newInstance(notificationHandlerProvider.get());
  }

  public static NotificationHandlerFactory2 create(
      Provider<NotificationHandler> notificationHandlerProvider) {
    return new NotificationHandlerFactory2(notificationHandlerProvider);
  }

  /**
   * Builds a dispatcher from a given handler without going through a provider.
   */
  public static ConversationSettings newInstance(NotificationHandler notificationHandler) {
    return new ConversationSettings(notificationHandler);
  }
}
