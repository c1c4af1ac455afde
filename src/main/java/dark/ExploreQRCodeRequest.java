/*
 * Carries a type and a data string that Gson serializes under the keys type and data. Equality and
 * hashing cover both fields. The defaults constructor lets callers omit the type.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreQRCodeRequest {

    public static final ExploreQRCodeRequest.Companion Companion = new ExploreQRCodeRequest.Companion((DefaultConstructorMarker)null);
    @SerializedName("type")
    private final String type;
    @SerializedName("data")
    private final String data;

    public ExploreQRCodeRequest(String type, String data) {
        super();
        this.type = type;
        this.data = data;
    }

    public ExploreQRCodeRequest(String type, String data, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 of the mask replaces the passed type with "QR_CODE". The data argument is kept
        // exactly as given in both cases.
        this((defaultsMask & 1) != 0 ? "QR_CODE" : type, data);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ExploreQRCodeRequest) {
                if (Intrinsics.areEqual(this.type, ((ExploreQRCodeRequest)other).type) && Intrinsics.areEqual(this.data, ((ExploreQRCodeRequest)other).data)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String type = this.type;
        // Combines the two field hashes as type hash times 31 plus data hash, with null counting
        // as 0. Both null gives 0, and a null type leaves only the data hash.
        int result = (type != null ? type.hashCode() : 0) * 31;
        String data = this.data;
        return result + (data != null ? data.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ExploreQRCodeRequest(type=" + this.type + ", data=" + this.data + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
