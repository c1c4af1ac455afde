/*
 * Gson-mapped response that holds badge groups under "data", a success flag and a list of errors.
 * It has value equality and a readable toString, and only data has a getter.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileBadgeResponse {
    @SerializedName("data")
    private ProfileBadgeGroupsResponse data;
    @SerializedName("errors")
    private List<PhoneUpdateError> errors;
    @SerializedName("success")
    private boolean success;

    public final ProfileBadgeGroupsResponse getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once. Otherwise the other object must be a
        // ProfileBadgeResponse with equal data, success and errors, where Intrinsics.areEqual lets
        // nulls be compared.
        if (this != o) {
            if (o instanceof ProfileBadgeResponse) {
                ProfileBadgeResponse profileBadgeResponse = (ProfileBadgeResponse) o;
                if (Intrinsics.areEqual(this.data, profileBadgeResponse.data) && this.success == profileBadgeResponse.success && Intrinsics.areEqual(this.errors, profileBadgeResponse.errors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as (dataHash * 31 + successBit) * 31 + errorsHash, with 0 for a null
        // field. For example, null data, success true and null errors give (0 * 31 + 1) * 31 + 0 =
        // 31.
        int hashCode = 0;
        int i = 0;
        ProfileBadgeGroupsResponse profileBadgeGroupsResponse = this.data;
        int hashCode2 = (profileBadgeGroupsResponse != null ? profileBadgeGroupsResponse.hashCode() : 0) * 31;
        boolean z = this.success;
        if (z) {
            hashCode = 1;
        }
        hashCode2 = (hashCode2 + hashCode) * 31;
        List list = this.errors;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        // Prints the fields in the order data, success, errors, which differs from their
        // declaration order.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ProfileBadgeResponse(data=" + this.data);
        stringBuilder.append(", success=" + this.success);
        stringBuilder.append(", errors=" + this.errors + ")");
        return stringBuilder.toString();
    }
}
