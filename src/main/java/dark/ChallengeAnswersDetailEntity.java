/*
 * Immutable name and value pair, read and written under the JSON keys "name" and "value", with
 * value equality over both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeAnswersDetailEntity {

  @SerializedName("name")
  private final String name;

  @SerializedName("value")
  private final String value;

  public final String getName() {
    return this.name;
  }

  public ChallengeAnswersDetailEntity(String name, String value) {

    this.name = name;
    this.value = value;
  }

  /**
   * Intrinsics.areEqual treats two null names, or two null values, as equal.
   */
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ChallengeAnswersDetailEntity) {
        ChallengeAnswersDetailEntity that = (ChallengeAnswersDetailEntity) other;
        if (Intrinsics.areEqual(this.name, that.name)
            && Intrinsics.areEqual(this.value, that.value)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Computes 31 * hash(name) + hash(value) with null counted as 0; for example, both fields null
   * give 0.
   */
  public int hashCode() {
    String text = this.name;
    int nameHash = (text != null ? text.hashCode() : 0) * 31;
    text = this.value;
    return nameHash + (text != null ? text.hashCode() : 0);
  }

  public String toString() {
    return "ChallengeAnswersDetailEntity(name=" + this.name + ", value=" + this.value + ")";
  }
}
