package dark;

/**
 * Categories of chat failure, with UNKNOWN as the remaining case.
 */
public enum ChatFailureReason {
  NETWORK,
  SERVER,
  NOT_AUTHORISED,
  CHANNEL_ID_EMPTY,
  UNKNOWN,
  // Why a chat picture could not be shared (ChatDialogManagerImpl).
  REFRESHED_GROUP_BOOKING_CALL_FAILED,
  GROUP_BOOKING_CALL_FAILED,
  USER_ID_NULL,
  CHAT_DIALOG_NULL,
  REGISTERED_PROVIDERS_EMPTY;

  public String getValue() {
    return name();
  }
}
