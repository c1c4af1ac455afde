/*
 * Receiver of a payment reservation as parsed by Gson: a name and a detailed address, both
 * read-only and null when their keys are absent.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public final class PaymentReservationReceiver {
  @SerializedName("name")
  private String name;
  @SerializedName("address")
  private DetailedAddress address;

  public final String getName() {
    return this.name;
  }

  public final DetailedAddress getAddress() {
    return this.address;
  }
}
