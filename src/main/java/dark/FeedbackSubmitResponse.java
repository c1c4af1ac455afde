/*
 * Holds a feedback-submit reply that Gson fills from the "success" and "errors" JSON keys, with
 * value-based equals, hashCode and toString over both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Submit response: the success flag and the errors, if any.
 */
public final class FeedbackSubmitResponse {
  @SerializedName("success")
  private boolean success;
  @SerializedName("errors")
  private List<HelpCenterApiError> errors;

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof FeedbackSubmitResponse) {
        FeedbackSubmitResponse that = (FeedbackSubmitResponse)other;
        // Intrinsics.areEqual treats two null error lists as equal, so two failed replies with no
        // errors compare equal.
        if (this.success == that.success && Intrinsics.areEqual(this.errors, that.errors)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The flag contributes 1 or 0 before the usual multiply by 31, and a null list adds 0, so
    // success with null errors hashes to 31.
    boolean succeeded = this.success;
    int hash = succeeded ? 1 : 0;
    if (succeeded) {
      hash = 1;
    }

    hash = hash * 31;
    List<HelpCenterApiError> errorList = this.errors;
    return hash + (errorList != null ? errorList.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "FeedbackSubmitResponse(success=" + this.success + ", errors=" + this.errors + ")";
  }
}
