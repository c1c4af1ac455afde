/*
 * Wraps a ShoppingItem with a mutable working quantity for cart editing. Both the working quantity
 * and a fixed baseline start from the item's own quantity. The caller supplies originalQuantity
 * separately. toItem writes the working quantity back into a new ShoppingItem that replaces the
 * wrapped one.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EditableCartItem {
    public static final Companion Companion = new Companion(null);
    private final int initialQuantity;
    private ShoppingItem item;
    private final int originalQuantity;
    private int quantity;

    public EditableCartItem(ShoppingItem item, int originalQuantity) {
        this.item = item;
        this.originalQuantity = originalQuantity;
        // quantity and initialQuantity start equal, and only quantity can change later.
        this.quantity = this.item.getQuantity();
        this.initialQuantity = this.item.getQuantity();
    }


    public final ShoppingItem getItem() {
        return this.item;
    }

    public final int getOriginalQuantity() {
        return this.originalQuantity;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final void setQuantity(int i) {
        this.quantity = i;
    }

    public final ShoppingItem toItem() {
        // The copy keeps every other field. Later getItem calls return this copy.
        this.item = new ShoppingItem(this.item.getItemId(), this.item.getItemName(), this.quantity, this.item.getNotes(), this.item.getPrice(), this.item.getImageUrl());
        return this.item;
    }


    public final boolean hasQuantityChanged() {
        // Compares against the construction-time baseline, which toItem does not move. For
        // example, with item quantity 2, setQuantity(3) gives true and setting 2 again gives
        // false.
        return this.quantity != this.initialQuantity;
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
