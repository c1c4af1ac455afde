/*
 * Outer wrapper of a payment reservation reply: Gson fills the single data field from the data
 * key, and equality, hash and text form all delegate to that field.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentReservationResponse {
  @SerializedName("data")
  private PaymentReservationData data;

  public final PaymentReservationData getData() {
    return this.data;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PaymentReservationResponse) {
        PaymentReservationResponse response = (PaymentReservationResponse)other;
        if (Intrinsics.areEqual(this.data, response.data)) {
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
    PaymentReservationData data = this.data;
    // A null payload hashes to 0, which matches equals, where two null payloads compare equal.
    return data != null ? data.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "PaymentReservationResponse(data=" + this.data + ")";
  }

}
