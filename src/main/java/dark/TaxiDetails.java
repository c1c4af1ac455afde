/*
 * Gson model of a taxi's make and model, id and type, with equality and hash over all three
 * fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TaxiDetails {
  @SerializedName("makeAndModel")
  private String makeAndModel;

  @SerializedName("taxiId")
  private String taxiId;

  /**
   * Read from the JSON key "type"; of the three fields, only taxiId has a getter.
   */
  @SerializedName("type")
  private String vehicleType;

  public final String getTaxiId() {
    return taxiId;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      // An object of another type is never equal, even when its field values match.
      if (other instanceof TaxiDetails) {
        TaxiDetails details = (TaxiDetails)other;
        if (Intrinsics.areEqual(this.makeAndModel, details.makeAndModel) && Intrinsics.areEqual(this.taxiId, details.taxiId) &&
            Intrinsics.areEqual(this.vehicleType, details.vehicleType)) {
          return true;
        }

        return false;
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    String value = this.makeAndModel;
    // The hash is (hash(makeAndModel) * 31 + hash(taxiId)) * 31 + hash(vehicleType), with nulls as
    // 0; when all three are null it is 0.
    int result = (value != null ? value.hashCode() : 0) * 31;
    value = this.taxiId;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.vehicleType;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "TaxiDetails(makeAndModel=" + this.makeAndModel + ", taxiId=" + this.taxiId + ", vehicleType=" + this.vehicleType + ")";
  }
}
