/*
 * Gson wrapper for the confirmation response, whose data field holds a TopUpConfirmData that
 * TopUpConfirmMapper reads through getData. Equality, hash and text form all defer to data; a null
 * data hashes to 0 and equals another entity whose data is also null.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpConfirmEntity {

    @SerializedName("data")
    private TopUpConfirmData data;

    public final TopUpConfirmData getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TopUpConfirmEntity) {
                TopUpConfirmEntity it = (TopUpConfirmEntity) other;

                if (Intrinsics.areEqual(this.data, it.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.data != null ? this.data.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder it = new StringBuilder();
        it.append("TopUpConfirmEntity(data=").append(this.data).append(")");

        return it.toString();
    }
}
