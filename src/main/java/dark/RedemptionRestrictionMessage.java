/*
 * Gson-mapped restriction notice with a title ("message_title") and a body ("message"). Equality
 * and hashing are null-safe and cover both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RedemptionRestrictionMessage {
  @SerializedName("message_title")
  private String messageTitle;

  @SerializedName("message")
  private String message;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof RedemptionRestrictionMessage) {
      RedemptionRestrictionMessage other = (RedemptionRestrictionMessage) o;
      if (Intrinsics.areEqual(message, other.message)
          && Intrinsics.areEqual(messageTitle, other.messageTitle)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The message is hashed first and the title second, so swapping their values changes the hash.
    // Example: both null gives 0.
    int result = (message != null ? message.hashCode() : 0) * 31;
    return result + (messageTitle != null ? messageTitle.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "RedemptionRestrictionMessage(message=" + message + ", messageTitle=" + messageTitle + ")";
  }
}
