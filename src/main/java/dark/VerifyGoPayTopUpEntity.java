/*
 * Gson-populated wrapper that holds a top-up data object under the data key and is returned by the
 * top-up info call. Equality and the hash delegate to the wrapped data and are null-safe.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyGoPayTopUpEntity {
    @SerializedName("data")
    private VerifyGoPayTopUpData data;

    /**
     * May be null when the response JSON lacks the data key.
     */
    public final VerifyGoPayTopUpData getData() {
        return this.data;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            return (obj instanceof VerifyGoPayTopUpEntity) && Intrinsics.areEqual(this.data, ((VerifyGoPayTopUpEntity) obj).data);
        }
        return true;
    }

    @Override
    public int hashCode() {
        VerifyGoPayTopUpData verifyGoPayTopUpData = this.data;
        // A missing data object hashes to 0.
        return verifyGoPayTopUpData != null ? verifyGoPayTopUpData.hashCode() : 0;
    }

    @Override
    public java.lang.String toString() {
        return "VerifyGoPayTopUpEntity(data=" + this.data + ")";
    }
}
