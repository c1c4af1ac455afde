/*
 * Holds one image entry read from JSON through Gson's SerializedName keys, with value-based
 * equality, hashing and a readable string over all four fields. Only name and url have getters, so
 * description and displayName are reached only through equals, hashCode and toString.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Name, url, description and display name of an image
 */
public final class ImageDetail {
  @SerializedName("name")
  private String name;
  @SerializedName("url")
  private String url;
  @SerializedName("description")
  private String description;
  @SerializedName("display_name")
  private String displayName;

  public final String getName() {
    return name;
  }

  public final String getUrl() {
    return url;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ImageDetail) {
        ImageDetail otherDetail = (ImageDetail) other;
        // Intrinsics.areEqual treats two nulls as equal, so two entries missing the same fields
        // still compare equal.
        if (Intrinsics.areEqual(this.name, otherDetail.name)
            && Intrinsics.areEqual(this.url, otherDetail.url)
            && Intrinsics.areEqual(this.description, otherDetail.description)
            && Intrinsics.areEqual(this.displayName, otherDetail.displayName)) {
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
    // Folds each field in with the 31-multiplier chain, and a null field adds 0. For example, all
    // four null gives ((0*31+0)*31+0)*31+0 = 0, and objects equal under equals always get the same
    // hash.
    int hashCode = (this.name != null ? this.name.hashCode() : 0) * 31;
    String url = this.url;
    int urlHash = (hashCode + (url != null ? url.hashCode() : 0)) * 31;
    String description = this.description;
    int descriptionHash = (urlHash + (description != null ? description.hashCode() : 0)) * 31;
    String displayName = this.displayName;
    return descriptionHash + (displayName != null ? displayName.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "ImageDetail(name=" + this.name + ", url=" + this.url + ", description=" + this.description + ", displayName=" + this.displayName + ")";
  }
}
