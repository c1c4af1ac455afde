/*
 * Gson wrapper for the instructions payload, holding one Option under the JSON key "option";
 * equality and hash follow that field alone, with null hashing to 0.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class InstructionsResponse {

  @SerializedName("option")
  private Option option;


  public final Option getOption() {
    return option;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof InstructionsResponse) {
        InstructionsResponse that = (InstructionsResponse) other;
        if (Intrinsics.areEqual(option, that.option)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    Option value = option;
    return value != null ? value.hashCode() : 0;
  }

  public String toString() {
    return "InstructionsResponse(option=" + option + ")";
  }
}
