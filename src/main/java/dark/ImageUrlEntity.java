/*
 * Gson-mapped holder of one image url string, compared and hashed by that string alone.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUrlEntity {
    @SerializedName("url")
    private String url;

    public final String getUrl() {
        return this.url;
    }

    /**
     * Null-safe: two entities with null urls are equal, and a null url never equals a non-null
     * one.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageUrlEntity) || !Intrinsics.areEqual((Object) this.url, (Object) ((ImageUrlEntity) obj).url)) {
            return false;
        }
        return true;
    }

    /**
     * A null url hashes to 0; otherwise the String hash is used, so "a" gives 97.
     */
    @Override
    public int hashCode() {
        String url = this.url;
        if (url != null) {
            return url.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ImageUrlEntity(url=" + this.url + ")";
    }
}
