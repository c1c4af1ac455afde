/*
 * Immutable order-detail row for one shopping item: its name, quantity and notes, plus two price
 * strings that are already formatted. OrderMapper.buildItemList fills it, passing an empty string
 * when the item has no notes, the line total as price times quantity, and the quantity cost as the
 * quantity, " x " and the unit price.
 */
package dark;

import java.lang.Integer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListInfo extends OrderDetailBase {
    private final String name;
    private final int quantity;
    private final String notes;
    /**
     * Already formatted text, not a number, so the row does no arithmetic on it.
     */
    private final String totalPrice;
    private final String quantityCost;

    public final String getName() {
        return this.name;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final String getTotalPrice() {
        return this.totalPrice;
    }

    public final String getQuantityCost() {
        return this.quantityCost;
    }

    public ItemListInfo(String name, int quantity, String notes, String totalPrice, String quantityCost) {
        super((DefaultConstructorMarker) null);
        this.name = name;
        this.quantity = quantity;
        this.notes = notes;
        this.totalPrice = totalPrice;
        this.quantityCost = quantityCost;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ItemListInfo) {
                ItemListInfo itemListInfo = (ItemListInfo) other;
                // All five fields must match, with the quantity compared as an int and the strings
                // through null-tolerant equality.
                if (Intrinsics.areEqual(this.name, itemListInfo.name) && this.quantity == itemListInfo.quantity && Intrinsics.areEqual(this.notes, itemListInfo.notes) && Intrinsics.areEqual(this.totalPrice, itemListInfo.totalPrice) && Intrinsics.areEqual(this.quantityCost, itemListInfo.quantityCost)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before adding
        // each next hash; a null string adds 0.
        return ((((((((this.name != null ? this.name.hashCode() : 0) * 31) + Integer.hashCode(this.quantity)) * 31) + (this.notes != null ? this.notes.hashCode() : 0)) * 31) + (this.totalPrice != null ? this.totalPrice.hashCode() : 0)) * 31) + (this.quantityCost != null ? this.quantityCost.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ItemListInfo(name=" + this.name + ", quantity=" + this.quantity + ", notes=" + this.notes + ", totalPrice=" + this.totalPrice + ", quantityCost=" + this.quantityCost + ")";
    }
}
