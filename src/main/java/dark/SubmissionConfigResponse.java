/*
 * Envelope whose JSON "data" key carries the SubmissionConfigData, and equality, hash and string
 * all defer to that one object.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SubmissionConfigResponse {
  @SerializedName("data")
  private SubmissionConfigData data;

  public final SubmissionConfigData getData() {
    return data;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SubmissionConfigResponse) {
        SubmissionConfigResponse otherResponse = (SubmissionConfigResponse) other;
        if (Intrinsics.areEqual(this.data, otherResponse.data)) {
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
    // Null data hashes to 0, and otherwise the hash is the config's own four-field hash.
    return this.data != null ? this.data.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "SubmissionConfigResponse(data=" + this.data + ")";
  }
}
