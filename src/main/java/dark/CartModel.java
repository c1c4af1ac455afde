/*
 * Holds one order number and its list of shopping items as an immutable pair that Gson can read
 * from JSON, with value equality over both fields. Either field may be null, and equals, hashCode
 * and toString all accept that.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CartModel {
    /**
     * Gson maps the JSON key named in each annotation to its field, so renaming a field does not
     * change the JSON format.
     */
    @SerializedName("orderNumber")
    private final String orderNumber;
    @SerializedName("cart")
    private final List<ShoppingItem> cart;

    public CartModel(String str, List<ShoppingItem> list) {
        this.orderNumber = str;
        this.cart = list;
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final List<ShoppingItem> getCart() {
        return this.cart;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CartModel) {
                CartModel cartModel = (CartModel) obj;
                // Intrinsics.areEqual is null-safe, so two models with null order numbers and
                // equal carts compare equal.
                if (!Intrinsics.areEqual(this.orderNumber, cartModel.orderNumber) || !Intrinsics.areEqual(this.cart, cartModel.cart)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.orderNumber;
        int i = 0;
        // For example, an order number hash h and a cart hash c give 31*h + c, and a null field
        // adds 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<ShoppingItem> list = this.cart;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "CartModel(orderNumber=" + this.orderNumber + ", cart=" + this.cart + ")";
    }
}
