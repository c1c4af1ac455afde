package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Notification content with title, body and image URL; the marker constructor argument is ignored.
 */
public abstract class ChatNotification {
  public abstract String getBody();

  public abstract String getImageUrl();

  public abstract String getTitle();

  private ChatNotification() {
  }

  public ChatNotification(DefaultConstructorMarker marker) {
    this();
  }

}
