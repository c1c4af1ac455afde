/*
 * Gson-mapped envelope for the driver profile response, holding the Driver data, a success flag
 * and the raw JSON errors array; only data has a getter.
 */
package dark;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DriverProfileResponse {
  @SerializedName("data")
  private Driver data;

  @SerializedName("success")
  private boolean success;

  @SerializedName("errors")
  private JsonArray errors;

  public final Driver getData() {
    return this.data;
  }

  @Override
  public boolean equals(Object obj){
    if (this != obj) {
      if (obj instanceof DriverProfileResponse) {
        DriverProfileResponse other = (DriverProfileResponse)obj;
        // Equal when data and errors match null-safely and the success flags agree.
        if (Intrinsics.areEqual(this.data, other.data) && this.success == other.success && Intrinsics.areEqual(this.errors, other.errors)) {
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
    Driver data = this.data;
    // Null data and null errors each count as 0, and success adds 1 or 0. For example, null data,
    // success true and null errors give (0*31+1)*31+0 = 31.
    int result = (data != null ? data.hashCode() : 0) * 31;
    int successFlag = this.success ? 1 : 0;
    int successHash = successFlag;
    if (successFlag != 0) {
      successHash = 1;
    }

    result = (result + successHash) * 31;
    JsonArray errors = this.errors;
    return result + (errors != null ? errors.hashCode() : 0);
  }

   @Override
  public String toString() {
    return "DriverProfileResponse(data=" + this.data + ", success=" + this.success + ", errors=" + this.errors + ")";
  }
}
