/*
 * Builds ConversationSettings on demand by asking the stored provider for a NotificationHandler at
 * each get call and passing it to newInstance; the static create and newInstance do the same steps
 * without an existing factory.
 */
package dark;

import javax.inject.Provider;

public final class ConversationSettingsFactory implements Factory<ConversationSettings> {
  private final Provider<NotificationHandler> notificationHandlerProvider;

  public ConversationSettingsFactory(Provider<NotificationHandler> notificationHandlerProvider) {
    this.notificationHandlerProvider = notificationHandlerProvider;
  }

  @Override
  public ConversationSettings get() {
    // The handler is fetched per call, not at construction, so the provider decides whether calls
    // share one handler.
    return newInstance(notificationHandlerProvider.get());
  }

  public static ConversationSettingsFactory create(
      Provider<NotificationHandler> notificationHandlerProvider) {
    return new ConversationSettingsFactory(notificationHandlerProvider);
  }

  public static ConversationSettings newInstance(NotificationHandler notificationHandler) {
    return new ConversationSettings(notificationHandler);
  }
}
