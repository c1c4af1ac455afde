/*
 * Response body whose JSON data field Gson reads into presignedUrl. There is no constructor or
 * setter, so the value comes only from deserialization and stays null when data is absent.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PreSignedUrlResponse {

    @SerializedName("data")
    private String presignedUrl;

    public final String getPresignedUrl() {
        return this.presignedUrl;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PreSignedUrlResponse) {
                PreSignedUrlResponse otherPreSignedUrlResponse = (PreSignedUrlResponse) other;
                if (Intrinsics.areEqual(presignedUrl, otherPreSignedUrlResponse.presignedUrl)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * A null URL hashes to 0, which agrees with equals, where two null URLs are equal.
     */
    public int hashCode() {
        String str = presignedUrl;
        return str != null ? str.hashCode() : 0;
    }

    public String toString() {
        return "PreSignedUrlResponse(presignedUrl=" + this.presignedUrl + ")";
    }
}
