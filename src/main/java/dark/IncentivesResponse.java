/*
 * Gson-mapped wrapper for the "schemes" JSON array. Equality, hash and string form all derive from
 * that one list, so two responses are equal exactly when their scheme lists are equal element by
 * element.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class IncentivesResponse {
  public final List<SchemeResponse> getSchemes() {
    return this.schemes;
  }

  @SerializedName("schemes")
  private List<SchemeResponse> schemes;

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof IncentivesResponse) {
        IncentivesResponse incentivesResponse = (IncentivesResponse) o;
        if (Intrinsics.areEqual(this.schemes, incentivesResponse.schemes)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A missing "schemes" key leaves the list null, which hashes to 0.
    List<SchemeResponse> list = this.schemes;
    if (list != null) {
      return list.hashCode();
    }
    return 0;
  }

  @Override
  public String toString() {
    return "IncentivesResponse(schemes=" + this.schemes + ")";
  }
}
