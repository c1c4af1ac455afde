/*
 * Gson request body that holds one taxi id and has value equality on that id.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AssociateRequest {
  /**
   * The Java field taxiId is written to and read from JSON under the key "taxiID", so renaming the
   * field leaves the wire format unchanged.
   */
  @SerializedName("taxiID")
  private final String taxiId;

  public AssociateRequest(String taxiId) {
    this.taxiId = taxiId;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof AssociateRequest) {
        AssociateRequest request = (AssociateRequest)other;
        if (Intrinsics.areEqual(this.taxiId, request.taxiId)) {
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
    String id = this.taxiId;
    // A null id hashes to 0, which agrees with equals, since equals treats two null ids as equal.
    return id != null ? id.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "AssociateRequest(taxiId=" + this.taxiId + ")";
  }
}
