package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Image detail read by Gson from the "url" key. The url is null when the key is absent.
 */
public final class ImageDetailEntity {
    @SerializedName("url")
    private String url;

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality uses only url, and two null urls count as equal; hashCode follows by giving
        // null 0.
        if (!(obj instanceof ImageDetailEntity) || !Intrinsics.areEqual((Object) this.url, (Object) ((ImageDetailEntity) obj).url)) {
            return false;
        }
        return true;
    }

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
        return "ImageDetailEntity(url=" + this.url + ")";
    }
}
