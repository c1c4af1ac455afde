package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A message of a chat with its id, text and creation time; the marker constructor argument is ignored.
 */
public abstract class ChatNotification {
  public abstract String getId();

  public abstract String getMessage();

  public abstract String getCreatedTime();

  private ChatNotification() {
  }

  public ChatNotification(DefaultConstructorMarker marker) {
    this();
  }

}
