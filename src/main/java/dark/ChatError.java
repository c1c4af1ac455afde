/*
 * Chat failure codes, each with readable text. getValue returns that text, not the constant name,
 * so logs show for example "Camera not available" rather than CAMERA_NOT_AVAILABLE.
 */
package dark;

public enum ChatError {
  USER_ID_NULL("User ID is null"),
  CHAT_DIALOG_NULL("Chat dialog is null"),
  REGISTERED_PROVIDERS_EMPTY("Registered providers empty"),
  CONVERSATIONS_CONTEXT_NULL("Conversations context is null"),
  GROUP_BOOKING_CALL_FAILED("Group booking call failed"),
  REFRESHED_GROUP_BOOKING_CALL_FAILED("Refreshed group booking call failed"),
  CAMERA_NOT_AVAILABLE("Camera not available"),
  FORCE_REGISTERED_CHAT_IMAGE_SHARING_PROVIDER("Force registered chat image sharing provider");

  private final String value;

  public final String getValue() {
    return this.value;
  }

  private ChatError(String value) {
    this.value = value;
  }
}
