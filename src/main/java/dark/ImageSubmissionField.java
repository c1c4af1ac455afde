/*
 * Immutable name/value pair serialized by Gson under the keys "name" and "value", compared and
 * hashed by both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSubmissionField {
  @SerializedName("name")
  private final String name;
  @SerializedName("value")
  private final String value;

  public ImageSubmissionField(String name, String value) {
    this.name = name;
    this.value = value;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ImageSubmissionField) {
        ImageSubmissionField otherField = (ImageSubmissionField) other;
        if (Intrinsics.areEqual(this.name, otherField.name) && Intrinsics.areEqual(this.value, otherField.value)) {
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
    // Takes the name hash times 31, plus the value hash, with null counting as 0. For example,
    // name and value both null give 0.
    int hashCode = (this.name != null ? this.name.hashCode() : 0) * 31;
    String value = this.value;
    return hashCode + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    // The label "url" in this string prints the value field, while the JSON key for it stays
    // "value".
    return "ImageSubmissionField(name=" + this.name + ", url=" + this.value + ")";
  }
}
