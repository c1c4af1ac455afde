/*
 * Customer name and phone as read by Gson, with value equality over both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerDetailsEntity {
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;

    /**
     * Equal when both fields match, with two nulls counting as a match.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CustomerDetailsEntity) {
                CustomerDetailsEntity customerDetailsEntity = (CustomerDetailsEntity) obj;
                if (Intrinsics.areEqual((Object) this.name, (Object) customerDetailsEntity.name) && Intrinsics.areEqual((Object) this.phone, (Object) customerDetailsEntity.phone)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.name;
        // The name hash times 31 plus the phone hash, each null counting as 0, so an entity with
        // both fields null hashes to 0.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.phone;
        return result + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        return "CustomerDetailsEntity(name=" + this.name + ", phone=" + this.phone + ")";
    }
}
