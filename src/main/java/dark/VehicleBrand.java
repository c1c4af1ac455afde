/*
 * Immutable value that pairs a brand name with its model names. Equality, hashing and the text
 * form all cover both fields, and either field may be null.
 */
package dark;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleBrand {

  private final String brand;
  private final List<String> models;

  public VehicleBrand(
      String brand,
      List<String> models) {
    this.brand = brand;
    this.models = models;
  }

  public final String getBrand() {
    return brand;
  }

  public final List<String> getModels() {
    return models;
  }

  /**
   * Two instances are equal when both fields match under a null-safe equals; the model lists
   * compare element by element, in order.
   */
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof VehicleBrand) {
        VehicleBrand vehicleBrand = (VehicleBrand) o;
        if (Intrinsics.areEqual(brand, vehicleBrand.brand) && Intrinsics.areEqual(models, vehicleBrand.models)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * Hashing follows the usual 31-multiplier scheme. For example, brand "A" (hash 65) with null
   * models gives 65*31+0 = 2015.
   */
  public int hashCode() {
    String str = brand;
    int i = 0;
    int result = (str != null ? str.hashCode() : 0) * 31;
    List<String> list = models;
    if (list != null) {
      i = list.hashCode();
    }
    return result + i;
  }

  /**
   * The output looks like Vehicle(brand=A, models=[X, Y]).
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Vehicle(brand=");
    sb.append(brand);
    sb.append(", models=");
    sb.append(models);
    sb.append(")");
    return sb.toString();
  }

}
