/*
 * Serializable record of a user's name, id, type, email, phone and status, with getters for all
 * fields except the user type. Equality, hashing and toString cover all six fields in constructor
 * order. A marker constructor lets status alone default to null.
 */
package dark;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserDetail implements Serializable {
    private final String email;
    private final String name;
    private final String phone;
    private final String status;
    private final String userID;
    private final String userType;

    public final String getName() {
        return this.name;
    }

    public final String getUserID() {
        return this.userID;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Arguments are stored as given, with no null checks, in the order that equals, hashCode and
     * toString follow.
     */
    public UserDetail(String name, String userID, String userType, String email, String phone, String status) {
        this.name = name;
        this.userID = userID;
        this.userType = userType;
        this.email = email;
        this.phone = phone;
        this.status = status;
    }

    /**
     * Only bit 32 of i is honored, and it replaces status with null. Every other bit is ignored,
     * so a mask of 33 still keeps the name passed in str.
     */
    public UserDetail(String str, String str2, String str3, String str4, String str5, String str6, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, str2, str3, str4, str5, (i & 32) != 0 ? null : str6);
    }

    /**
     * Two nulls in the same field count as equal; null or any other type returns false.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserDetail) {
                UserDetail userDetail = (UserDetail) obj;
                if (Intrinsics.areEqual(this.name, userDetail.name) && Intrinsics.areEqual(this.userID, userDetail.userID) && Intrinsics.areEqual(this.userType, userDetail.userType) && Intrinsics.areEqual(this.email, userDetail.email) && Intrinsics.areEqual(this.phone, userDetail.phone) && Intrinsics.areEqual(this.status, userDetail.status)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * A null field adds 0. For example, if only status is "a", the result is "a".hashCode(), which
     * is 97, because status is added after the final multiply by 31.
     */
    public int hashCode() {
        int i = 0;
        String str = this.name;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.userID;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.userType;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.email;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.phone;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.status;
        if (str6 != null) {
            i = str6.hashCode();
        }
        return hashCode5 + i;
    }

    public String toString() {
        return "UserDetail(name=" + this.name + ", userID=" + this.userID + ", userType=" + this.userType + ", email=" + this.email + ", phone=" + this.phone + ", status=" + this.status + ")";
    }
}
