package dark;

/**
 * Categories of chat failure, with UNKNOWN as the remaining case.
 */
public enum ChatFailureReason {
  NETWORK,
  SERVER,
  NOT_AUTHORISED,
  CHANNEL_ID_EMPTY,
  UNKNOWN
}
