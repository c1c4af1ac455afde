/*
 * Gson model of a title, message and order number, with value equality over those three fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OrderNotification extends BaseResponse3 {
    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getOrderNo() {
        return this.orderNo;
    }

    /**
     * Equality ignores any state inherited from BaseResponse3 and compares only the three strings,
     * null-safely.
     */
    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof OrderNotification) {
                OrderNotification other = (OrderNotification) object;
                if (Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.message, other.message) && Intrinsics.areEqual(this.orderNo, other.orderNo)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier mix with nulls as 0. For example, title "a" (hash 97) with the
        // other fields null gives (97*31+0)*31+0 = 93217.
        int result = (this.title != null ? this.title.hashCode() : 0) * 31;
        String message = this.message;
        return (result + (message != null ? message.hashCode() : 0)) * 31 + (this.orderNo != null ? this.orderNo.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GoPayCustomerEntity(title=" + this.title + ", message=" + this.message + ", orderNo=" + this.orderNo + ")";
    }



    /**
     * Gson fills these fields from the matching keys; none has a setter, so other code can only
     * read them.
     */
    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    @SerializedName("orderNo")
    private String orderNo;
}
