/*
 * Gson-mapped holder for a single masked customer number, read from "masked_customer_number".
 * Equality and hashing follow that one string, and toString labels it phoneNumber.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberDetails {

  @SerializedName("masked_customer_number")
  private final String maskedCustomerNumber;

  public final String getMaskedCustomerNumber() {
    return maskedCustomerNumber;
  }

  /**
   * PhoneNumberResponseMapper builds one with an empty string for unsuccessful responses.
   */
  public PhoneNumberDetails(String maskedCustomerNumber) {
    this.maskedCustomerNumber = maskedCustomerNumber;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof PhoneNumberDetails) {
        PhoneNumberDetails other = (PhoneNumberDetails) o;
        if (Intrinsics.areEqual(maskedCustomerNumber, other.maskedCustomerNumber)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return maskedCustomerNumber != null ? maskedCustomerNumber.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "PhoneNumberDetails(phoneNumber=" + maskedCustomerNumber + ")";
  }
}
