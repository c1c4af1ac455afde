/*
 * Models a ticket's contact option from JSON: a Form under form and a phone number string under
 * the key call, either of which may be null. Equality, hashing and toString cover both.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/** Communication channel of a ticket: a form or a phone number to call. */
public final class TicketCommunicationChannel implements Serializable {
  @SerializedName("form")
  private Form form;
  /**
   * The JSON key is call, so renaming the field is harmless but changing this key stops the number
   * from being read.
   */
  @SerializedName("call")
  private String phoneNumber;

  public final Form getForm() {
    return this.form;
  }

  public final String getPhoneNumber() {
    return this.phoneNumber;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof TicketCommunicationChannel) {
        TicketCommunicationChannel that = (TicketCommunicationChannel)other;
        if (Intrinsics.areEqual(this.form, that.form) && Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) {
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
    Form formValue = this.form;
    // Example: a null form with phone "5" hashes to 0*31 + "5".hashCode() = 53.
    int hash = (formValue != null ? formValue.hashCode() : 0) * 31;
    String phone = this.phoneNumber;
    return hash + (phone != null ? phone.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "TicketCommunicationChannel(form=" + this.form + ", phoneNumber=" + this.phoneNumber + ")";
  }
}
