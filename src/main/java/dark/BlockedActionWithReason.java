/*
 * Holds one blocked action as Gson reads it from the keys reason, action and message, with value
 * equality over all three fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BlockedActionWithReason {
  @SerializedName("reason")
  private String reason;

  @SerializedName("action")
  private String action;

  @SerializedName("message")
  private String message;

  /**
   * @return the reason
   */
  public final String getReason() {
    return reason;
  }

  /**
   * @return the action
   */
  public final String getAction() {
    return action;
  }

  /**
   * @return the message
   */
  public final String getMessage() {
    return message;
  }

  @Override
  public boolean equals(Object other) {
    // Identity short-cuts to true; otherwise the other object must be this class and match on
    // every field, where two nulls count as equal.
    if (this != other){
      if (other instanceof BlockedActionWithReason ) {
        BlockedActionWithReason that = (BlockedActionWithReason)other;
        if (Intrinsics.areEqual(reason, that.reason) &&  Intrinsics.areEqual(action, that.action) &&  Intrinsics.areEqual(message, that.message)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three hashes as 31*(31*r+a)+m, with null as 0 and int overflow wrapping; for
    // reason "a" (hash 97) and the rest null it gives 97*31*31 = 93217.
    String reasonValue = reason;
    int reasonHash = ((reasonValue != null ? reasonValue.hashCode() : 0) * 31);
    String actionValue = action;
    int actionHash = ((actionValue != null ? actionValue.hashCode() : 0));
    int combined = ((reasonHash + actionHash) * 31);
    String messageValue = message;
    int messageHash = ((messageValue != null ? messageValue.hashCode() : 0));
    return combined + messageHash;
  }

  @Override
  public String toString() {
    return new StringBuilder("BlockedActionWithReason(reason=").append(reason).append(", action=").append(action).append(", message=").append(message).append(")").toString();
  }
}
