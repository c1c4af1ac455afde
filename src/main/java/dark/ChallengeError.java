/*
 * Holds one error message read from the JSON key "detailMessage"; equality and hash depend on that
 * message alone, and a null message hashes to 0.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deserialized error entry of a challenge submission response.
 */
public final class ChallengeError {

  /**
   * Assigned by no constructor or setter here, so it is filled only reflectively.
   */
  @SerializedName("detailMessage")
  private String detailMessage;

  public final String getDetailMessage() {
    return this.detailMessage;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ChallengeError) {
        ChallengeError that = (ChallengeError) other;
        if (Intrinsics.areEqual(this.detailMessage, that.detailMessage)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    String message = this.detailMessage;
    return message != null ? message.hashCode() : 0;
  }

  public String toString() {
    return "Error(detailMessage=" + this.detailMessage + ")";
  }
}
