/*
 * Gson-mapped price label entry that pairs the JSON "service_type" integer with its "label"
 * string. BookingPriceLabels searches a list of these by service type. equals and hashCode compare
 * both fields, so the class behaves as a value.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class PriceLabelItem {
  @SerializedName(value = "service_type")
  private int serviceType;

  @SerializedName(value = "label")
  private String label;

  public final int getServiceType() {
    return serviceType;
  }

  public final String getLabel() {
    return label;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PriceLabelItem) {
        PriceLabelItem item = (PriceLabelItem)other;
        // Equal only when both fields match. Two null labels count as equal through
        // Intrinsics.areEqual.
        if (serviceType == item.serviceType && Intrinsics.areEqual(label, item.label)) {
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
    // Uses both fields that equals compares. A null label adds 0, giving
    // Integer.hashCode(serviceType) * 31.
    int result = Integer.hashCode(serviceType);
    return result * 31 + (label != null ? label.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Prints both fields, and a null label appears as "null".
    return "PriceLabelItem(serviceType=" + serviceType + ", label=" + label + ")";
  }
}
