/*
 * Holds the one Gson-mapped "data" field of a JSON response and gives it value semantics. Equality
 * and hash depend only on that field, and a null field hashes to 0.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ImageStorageUrlsResponse {
  @SerializedName("data")
  private ImageDetailsList data;

  public final ImageDetailsList getData() {
    return data;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ImageStorageUrlsResponse) {
        ImageStorageUrlsResponse otherResponse = (ImageStorageUrlsResponse) other;
        if (Intrinsics.areEqual(this.data, otherResponse.data)) {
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
    return this.data != null ? this.data.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "PreSignedUrlResponse(data=" + this.data + ")";
  }
}
