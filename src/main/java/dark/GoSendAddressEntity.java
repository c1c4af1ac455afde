/*
 * Address and type of one point as read by Gson; only the address has a getter, while equality and
 * hashing use both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GoSendAddressEntity {
    @SerializedName("address")
    private String address;
    @SerializedName("type")
    private String type;

    public final String getAddress() {
        return this.address;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GoSendAddressEntity) {
                GoSendAddressEntity goSendAddressEntity = (GoSendAddressEntity) obj;
                // type is compared before address, and null matches null.
                if (Intrinsics.areEqual((Object) this.type, (Object) goSendAddressEntity.type) && Intrinsics.areEqual((Object) this.address, (Object) goSendAddressEntity.address)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.type;
        // The type hash times 31 plus the address hash, with each null counting as 0, so both
        // fields null give a hash of 0.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.address;
        return result + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        return "GoSendAddressEntity(type=" + this.type + ", address=" + this.address + ")";
    }
}
