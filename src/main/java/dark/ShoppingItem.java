/*
 * An immutable line of a shopping order, built through the constructor or by Gson from snake_case
 * JSON keys, holding an id, name, quantity, notes, price and image URL. Equality compares all six
 * fields, with the three strings compared null-safely. hashCode folds the same six fields in the
 * same order, so equal items hash alike.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class ShoppingItem {
    @SerializedName("item_id")
    private final int itemId;
    @SerializedName("item_name")
    private final String itemName;
    @SerializedName("quantity")
    private final int quantity;
    @SerializedName("notes")
    private final String notes;
    @SerializedName("price")
    private final int price;
    @SerializedName("image_url")
    private final String imageUrl;

    /**
     * Values are stored as given, with no range or null checks, so quantity and price may be zero
     * or negative and any string may be null.
     */
    public ShoppingItem(int itemId, String itemName, int quantity, String notes, int price, String imageUrl) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.quantity = quantity;
        this.notes = notes;
        this.price = price;
        this.imageUrl = imageUrl;
    }

    public final int getItemId() {
        return this.itemId;
    }

    public final String getItemName() {
        return this.itemName;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final int getPrice() {
        return this.price;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingItem)) {
            return false;
        }
        ShoppingItem shoppingItem = (ShoppingItem) obj;
        if (this.itemId == shoppingItem.itemId && Intrinsics.areEqual(this.itemName, shoppingItem.itemName) && this.quantity == shoppingItem.quantity && Intrinsics.areEqual(this.notes, shoppingItem.notes) && this.price == shoppingItem.price && Intrinsics.areEqual(this.imageUrl, shoppingItem.imageUrl)) {
            return true;
        }
        return false;
    }

    /**
     * Folds the fields left to right as h = h*31 + field, where ints hash to themselves and null
     * strings hash to 0. An itemId of 1 with every other field 0 or null gives 31^5 = 28629151,
     * and larger values wrap around silently on int overflow.
     */
    @Override
    public int hashCode() {
        int result = ((Integer.hashCode(this.itemId) * 31) + (this.itemName != null ? this.itemName.hashCode() : 0)) * 31;
        int quantityHash = Integer.hashCode(this.quantity);
        String notesValue = this.notes;
        int priceHash = Integer.hashCode(this.price);
        String imageUrlValue = this.imageUrl;
        return ((((((result + quantityHash) * 31) + (notesValue != null ? notesValue.hashCode() : 0)) * 31) + priceHash) * 31) + (imageUrlValue != null ? imageUrlValue.hashCode() : 0);
    }

    /**
     * Prints every field by name, and null strings appear as null.
     */
    @Override
    public String toString() {
        return "ShoppingItem(itemId=" + this.itemId + ", itemName=" + this.itemName + ", quantity=" + this.quantity + ", notes=" + this.notes + ", price=" + this.price + ", imageUrl=" + this.imageUrl + ")";
    }
}
