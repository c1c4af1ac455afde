/*
 * Gson request body that sends one PIN under the "pin" key. The value is fixed at construction,
 * and equality, hash and text form depend only on it, with a null PIN hashing to 0.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PinRequest {
    @SerializedName("pin")
    private final String pin;

    /**
     * The PIN is stored as given, and null is accepted.
     */
    public PinRequest(String str) {
        this.pin = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PinRequest) {
                if (Intrinsics.areEqual((Object) this.pin, (Object) ((PinRequest) obj).pin)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.pin;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "PinRequest(pin=" + this.pin + ")";
    }
}
