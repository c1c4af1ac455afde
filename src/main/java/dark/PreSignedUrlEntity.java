/*
 * Gson-mapped result of a pre-signed URL request: an id and the url, compared and hashed by both
 * fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PreSignedUrlEntity {
    @SerializedName("id")
    private String id;
    @SerializedName("url")
    private String url;

    public final String getId() {
        return this.id;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreSignedUrlEntity)) {
            return false;
        }
        // Equal only when both id and url match, with a null matching only another null.
        PreSignedUrlEntity preSignedUrlEntity = (PreSignedUrlEntity) obj;
        if (!Intrinsics.areEqual((Object) this.id, (Object) preSignedUrlEntity.id) || !Intrinsics.areEqual((Object) this.url, (Object) preSignedUrlEntity.url)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is id's hash times 31 plus url's, with nulls counted as 0; for id "a" (97) and url
     * "b" (98) that is 97 * 31 + 98 = 3105.
     */
    @Override
    public int hashCode() {
        String id = this.id;
        int i = 0;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String url = this.url;
        if (url != null) {
            i = url.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "PreSignedUrlEntity(id=" + this.id + ", url=" + this.url + ")";
    }
}
