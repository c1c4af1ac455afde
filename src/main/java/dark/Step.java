/*
 * Gson model of one instruction step: a description and an image URL read from the JSON key
 * "imageURL"; only the description has a getter.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Step {

  @SerializedName("description")
  private String description;

  @SerializedName("imageURL")
  private String imageUrl;

  public final String getDescription() {
    return description;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Step) {
        Step that = (Step) other;
        if (Intrinsics.areEqual(description, that.description) && Intrinsics
            .areEqual(imageUrl, that.imageUrl)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Hash is description*31 + imageUrl, nulls counting as 0, matching the two fields equals
   * compares.
   */
  public int hashCode() {
    String value = description;
    int partial = (value != null ? value.hashCode() : 0) * 31;
    value = imageUrl;
    return partial + (value != null ? value.hashCode() : 0);
  }

  public String toString() {
    return "Step(description=" + description + ", imageUrl=" + imageUrl + ")";
  }
}
