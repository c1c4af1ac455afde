/*
 * Immutable request body whose single file name is serialized under the JSON key "file_name", with
 * value equality on that name.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PreSignedUrlRequest {
    @SerializedName("file_name")
    private final String fileName;

    /**
     * A null name is accepted: two requests with null names are equal, and a null name hashes to
     * 0.
     */
    public PreSignedUrlRequest(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreSignedUrlRequest) || !Intrinsics.areEqual((Object) this.fileName, (Object) ((PreSignedUrlRequest) obj).fileName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String fileName = this.fileName;
        if (fileName != null) {
            return fileName.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "PreSignedUrlRequest(fileName=" + this.fileName + ")";
    }
}
