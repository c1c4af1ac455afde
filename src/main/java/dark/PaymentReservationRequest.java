/*
 * Body of a payment reservation call, serialized by Gson under the snake_case key on each field.
 * All four values are final and set once by the constructor, which accepts null for any of them.
 * equals, hashCode and toString cover all four.
 */
package dark;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentReservationRequest {
  @SerializedName("amount")
  private final BigDecimal amount;
  /**
   * Free-form JsonObject, written out as nested JSON exactly as given.
   */
  @SerializedName("metadata")
  private final JsonObject metadata;
  @SerializedName("payment_request_type")
  private final String paymentRequestType;
  @SerializedName("receiver_payment_handle")
  private final String receiverPaymentHandle;

  public PaymentReservationRequest(BigDecimal amount, JsonObject metadata,
      String paymentRequestType, String receiverPaymentHandle) {
    this.amount = amount;
    this.metadata = metadata;
    this.paymentRequestType = paymentRequestType;
    this.receiverPaymentHandle = receiverPaymentHandle;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PaymentReservationRequest) {
        PaymentReservationRequest request = (PaymentReservationRequest)other;
        // Compares each field with null-safe equality. BigDecimal equality includes scale, so
        // requests with amounts 5 and 5.0 are not equal.
        if (Intrinsics.areEqual(this.amount, request.amount) && Intrinsics.areEqual(this.metadata, request.metadata) && Intrinsics.areEqual(this.paymentRequestType, request.paymentRequestType) && Intrinsics.areEqual(this.receiverPaymentHandle, request.receiverPaymentHandle)) {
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
    // Uses the 31-multiplier hash with null fields counting as 0. For example, if every field is
    // null the result is 0, and if only receiverPaymentHandle is set the result is just that
    // string's hash.
    int amountHash = this.amount != null ? this.amount.hashCode() : 0;
    byte prime = 31;
    int result = amountHash * prime + (this.metadata != null ? this.metadata.hashCode() : 0);
    result = result * prime + (this.paymentRequestType != null ? this.paymentRequestType.hashCode() : 0);
    return result * prime + (this.receiverPaymentHandle != null ? this.receiverPaymentHandle.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "PaymentReservationRequest(amount=" + this.amount + ", metadata=" + this.metadata + ", paymentRequestType=" + this.paymentRequestType
        + ", receiverPaymentHandle=" + this.receiverPaymentHandle + ")";
  }

}
