/*
 * Result of submitting challenge answers as read from JSON: an untyped data payload, a success
 * flag and a list of ChallengeError entries. Equality, hash and toString cover all three.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeSubmitResponse {

  @SerializedName("data")
  private Object data;

  @SerializedName("success")
  private boolean success;

  @SerializedName("errors")
  private List<ChallengeError> errors;

  public final boolean isSuccess() {
    return this.success;
  }

  public final List<ChallengeError> getErrors() {
    return this.errors;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ChallengeSubmitResponse) {
        ChallengeSubmitResponse that = (ChallengeSubmitResponse) other;
        if (Intrinsics.areEqual(this.data, that.data)
            && this.success == that.success
            && Intrinsics.areEqual(this.errors, that.errors)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Example: data null, success false and errors null give 0; success true alone gives 31.
   */
  public int hashCode() {
    Object payload = this.data;
    int result = (payload != null ? payload.hashCode() : 0) * 31;
    boolean succeeded = this.success;
    byte flag = succeeded ? (byte) 1 : 0;
    result += flag != 0 ? 1 : flag;
    int shifted = result * 31;
    List<ChallengeError> list = this.errors;
    return shifted + (list != null ? list.hashCode() : 0);
  }

  public String toString() {
    return "ChallengeSubmitResponse(data="
        + this.data
        + ", success="
        + this.success
        + ", errors="
        + this.errors
        + ")";
  }
}
