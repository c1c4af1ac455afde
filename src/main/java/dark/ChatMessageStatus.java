/*
 * Four message delivery states that toMessageStatus assigns from read receipts.
 */
package dark;

public enum ChatMessageStatus {
  PENDING,
  SENT,
  READ,
  FAILED
}
