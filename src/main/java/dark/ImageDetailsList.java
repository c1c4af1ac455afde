/*
 * Wraps the JSON "images" array as a list of ImageDetail entries, with equality, hashing and
 * toString all delegated to that list.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ImageDetailsList {
  @SerializedName("images")
  private List<ImageDetail> images;

  public final List<ImageDetail> getImages() {
    return images;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ImageDetailsList) {
        ImageDetailsList otherList = (ImageDetailsList) other;
        if (Intrinsics.areEqual(this.images, otherList.images)) {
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
    // A null list hashes to 0. Otherwise the List hash combines each ImageDetail hash in order, so
    // the same entries in another order usually hash differently.
    return this.images != null ? this.images.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "ImageDetailsList(imagesList=" + this.images + ")";
  }
}
