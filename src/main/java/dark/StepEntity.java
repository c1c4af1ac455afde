/*
 * Gson-mapped route step holding only an encoded polyline; equality and hash follow that one
 * field, and a null polyline hashes to 0.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class StepEntity {
    @SerializedName("polyline")
    private EncodedPolyline encodedPolyline;

    public final EncodedPolyline getPolyline() {
        return this.encodedPolyline;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StepEntity) {
                StepEntity stepEntity = (StepEntity) obj;
                if (Intrinsics.areEqual(this.encodedPolyline, stepEntity.encodedPolyline)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        EncodedPolyline encodedPolyline = this.encodedPolyline;
        return encodedPolyline != null ? encodedPolyline.hashCode() : 0;
    }

    public String toString() {
        return "StepEntity(encodedPolyline=" + this.encodedPolyline + ")";
    }
}
