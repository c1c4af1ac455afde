/*
 * Wraps the driver's CountryCode, which Gson reads from the isoCode key, and gives it value
 * equality.
 */
package dark;

import com.obvaria.driver.ulysses.driver.CountryCode;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DriverCountry {
  @SerializedName("isoCode")
  private final CountryCode countryCode;

  public DriverCountry(CountryCode countryCode) {
    this.countryCode = countryCode;
  }

  /**
   * @return the countryCode
   */
  public final CountryCode getCountryCode() {
    return countryCode;
  }

  @Override
  public boolean equals(Object other) {
    // Equal when identical, or when the other is a DriverCountry whose code matches, two null
    // codes included.
    if (this != other){
      if (other instanceof DriverCountry ) {
        DriverCountry that = (DriverCountry)other;
        if (Intrinsics.areEqual(countryCode, that.countryCode)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A null code hashes to 0, matching equals, which treats two nulls as equal.
    CountryCode code = countryCode;
    return code != null ? code.hashCode() : 0;
  }

  @Override
  public String toString() {
    return new StringBuilder("DriverCountry(isoCode=").append(countryCode).append(")").toString();
  }
}
