/*
 * Request body carrying one photo URL under the photo_url key, with value equality on that string.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class PhotoUrl {

    @SerializedName("photo_url")
    private String photoUrl;

    public PhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PhotoUrl photoUrl1 = (PhotoUrl) o;

        // Null URLs compare equal to each other, which matches hashCode returning 0 for null.
        return photoUrl != null ? photoUrl.equals(photoUrl1.photoUrl) : photoUrl1.photoUrl == null;

    }

    @Override
    public int hashCode() {
        return photoUrl != null ? photoUrl.hashCode() : 0;
    }
}
