/*
 * Gson envelope around one order: the "data" object, a "success" flag and an "errors" list. Only
 * the data is exposed through a getter.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailResponse {
    @SerializedName("data")
    private OrderDetailData orderDetail;
    @SerializedName("success")
    private boolean success;
    /**
     * Declared as List<Object>, so Gson fills it with its own generic structures rather than any
     * specific error type.
     */
    @SerializedName("errors")
    private List<Object> errors;

    public final OrderDetailData getOrderDetail() {
        return orderDetail;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OrderDetailResponse)) {
                return false;
            }

            OrderDetailResponse orderDetailResponse = (OrderDetailResponse) obj;
            // The errors list is compared with its own equals, so both order and contents must
            // match.
            if (!Intrinsics.areEqual(this.orderDetail, orderDetailResponse.orderDetail) || this.success != orderDetailResponse.success || !Intrinsics.areEqual(this.errors, orderDetailResponse.errors)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        OrderDetailData orderDetailData = this.orderDetail;
        int i = 0;
        int hashCode = (orderDetailData != null ? orderDetailData.hashCode() : 0) * 31;
        // success hashes as 1 or 0 instead of Boolean.hashCode's values; this still agrees with
        // equals.
        int i2 = this.success ? 1 : 0;
        int i3 = (hashCode + i2) * 31;
        List<Object> list = this.errors;
        if (list != null) {
            i = list.hashCode();
        }

        return i3 + i;
    }

    @Override
    public String toString() {
        return "OrderDetailResponse(orderDetail=" + this.orderDetail + ", success=" + this.success + ", errors=" + this.errors + ")";
    }
}
