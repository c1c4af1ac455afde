/*
 * Gson model holding the same instructions in two languages under the JSON keys "en" and "id";
 * only the "id" version has a getter.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Option {

  @SerializedName("en")
  private InstructionStep english;

  @SerializedName("id")
  private InstructionStep bahasa;

  public final InstructionStep getBahasa() {
    return this.bahasa;
  }

  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof Option) {
        Option that = (Option) o;
        if (Intrinsics.areEqual(this.english, that.english) && Intrinsics
            .areEqual(this.bahasa, that.bahasa)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Hash is english*31 + bahasa, each null counting as 0, matching the two fields equals compares.
   */
  public int hashCode() {
    InstructionStep value = this.english;
    int bahasaHash = 0;
    int partial = (value != null ? value.hashCode() : 0) * 31;
    value = this.bahasa;
    if (value != null) {
      bahasaHash = value.hashCode();
    }

    return partial + bahasaHash;
  }

  public String toString() {
    return "Option(english=" + this.english + ", bahasa=" + this.bahasa + ")";
  }

}
