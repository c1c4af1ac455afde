/*
 * Immutable JSON body that Gson writes for the completion calls. It carries the driver location
 * and the toll, parking and waiting amounts as longs under snake_case keys.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AdditionalFaresRequest {
  @SerializedName("driver_location")
  private final String driverLocation;

  @SerializedName("toll_amount")
  private final long tollAmount;

  @SerializedName("parking_fee")
  private final long parkingFee;

  @SerializedName("waiting_fee")
  private final long waitingFee;


  public AdditionalFaresRequest(String driverLocation, long tollAmount, long parkingFee, long waitingFee) {
    this.driverLocation = driverLocation;
    this.tollAmount = tollAmount;
    this.parkingFee = parkingFee;
    this.waitingFee = waitingFee;
  }

  /**
   * Equal when it is the same reference, or when all four fields match. driverLocation is compared
   * null-safely through Intrinsics.areEqual.
   */
  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof  AdditionalFaresRequest) {
        AdditionalFaresRequest other =  (AdditionalFaresRequest)obj;
        if (Intrinsics.areEqual(this.driverLocation, other.driverLocation) && this.tollAmount == other.tollAmount && this.parkingFee == other.parkingFee && this.waitingFee == other.waitingFee) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public  int hashCode() {
    int result;
    String location = this.driverLocation;
    // A null location counts as 0, and each later field multiplies the running result by 31 before
    // adding its own hash. For example, a null location gives the toll hash unchanged after this
    // line.
    result = (location != null ? location.hashCode() : 0) * 31 + LongHasher.hashLong(this.tollAmount);
    result = result * 31 + LongHasher.hashLong(this.parkingFee);
    result = result * 31 + LongHasher.hashLong(this.waitingFee);
    return result;
  }

   @Override
  public String toString() {
    // The label reads DropOffRequestWithAdditionalFares and the key waitingfee, so log searches
    // must use these spellings rather than the class or field names.
    return "DropOffRequestWithAdditionalFares(driverLocation=" + this.driverLocation + ", tollAmount=" + this.tollAmount + ", parkingFee=" + this.parkingFee + ", waitingfee=" + this.waitingFee + ")";
  }
}
