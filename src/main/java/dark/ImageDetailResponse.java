/*
 * Gson wrapper carrying an ImageUrlEntity under "data", with equality and hashing delegated to
 * that entity.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ImageDetailResponse {
    @SerializedName("data")
    private ImageUrlEntity data;

    /**
     * Null when the payload had no "data", so callers must check before reading the url.
     */
    public final ImageUrlEntity getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageDetailResponse) || !Intrinsics.areEqual((Object) this.data, (Object) ((ImageDetailResponse) obj).data)) {
            return false;
        }
        return true;
    }

    /**
     * A null entity hashes to 0, which keeps hashCode consistent with the null-safe equals.
     */
    @Override
    public int hashCode() {
        ImageUrlEntity imageDetailEntity = this.data;
        if (imageDetailEntity != null) {
            return imageDetailEntity.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ImageDetailResponse(data=" + this.data + ")";
    }
}
