/*
 * Gson wrapper holding the pre-signed URL entity found under "data", with equality and hashing
 * delegated to it.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PreSignedUrlDataResponse {
    @SerializedName("data")
    private PreSignedUrlEntity data;

    /**
     * Null when the response had no "data" key, so callers need a check before reading the id or
     * url.
     */
    public final PreSignedUrlEntity getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreSignedUrlDataResponse) || !Intrinsics.areEqual((Object) this.data, (Object) ((PreSignedUrlDataResponse) obj).data)) {
            return false;
        }
        return true;
    }

    /**
     * Null data hashes to 0, matching equals, where two empty wrappers are equal.
     */
    @Override
    public int hashCode() {
        PreSignedUrlEntity preSignedUrlEntity = this.data;
        if (preSignedUrlEntity != null) {
            return preSignedUrlEntity.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "PreSignedUrlDataResponse(data=" + this.data + ")";
    }
}
