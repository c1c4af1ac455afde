/*
 * Singleton notification with no content. The private constructor allows only INSTANCE, which is
 * built in the static block, and the getters read static fields assigned there, so every call
 * returns the same values.
 */
package dark;

public final class EmptyMessage extends ChatNotification {

  public static final EmptyMessage INSTANCE;
  private static String id;
  private static String message;
  private static String createdTime;

  static {
    id = "";
    message = "";
    createdTime = "";
    INSTANCE = new EmptyMessage();
    id = "";
    message = "";
    createdTime = "";
  }

  private EmptyMessage() {
    super(null);
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public String getCreatedTime() {
    return createdTime;
  }
}
