/*
 * Holds a top-up response body that Gson fills from the "data" key. Equality and hash code depend
 * only on data, so two responses with null data are equal, and each has hash code 0.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpResponse {

    @SerializedName("data")
    private TopUpResponseData data;

    public final TopUpResponseData getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TopUpResponse) && Intrinsics.areEqual((Object) this.data, (Object) ((TopUpResponse) obj).data);
        }
        return true;
    }

    @Override
    public int hashCode() {
        TopUpResponseData topUpResponseData = this.data;
        if (topUpResponseData != null) {
            return topUpResponseData.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "TopUpResponse(data=" + this.data + ")";
    }
}
