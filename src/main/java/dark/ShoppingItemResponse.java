/*
 * Gson model of one shopping cart line, which toCartItem copies into a Dimension.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class ShoppingItemResponse {
    @SerializedName("price")
    public Integer price;
    @SerializedName("notes")
    public String notes;
    @SerializedName("quantity")
    public Integer quantity;
    @SerializedName("item_id")
    public Integer itemId;
    @SerializedName("item_name")
    public String itemName;
    @SerializedName("image_url")
    public String imageUrl;

    public Dimension toCartItem() {
        // The order itemId, itemName, quantity, notes, price, imageUrl must track the Dimension
        // constructor. Boxed values, null included, pass as received.
        return new Dimension(itemId, itemName, quantity, notes, price, imageUrl);
    }
}
