/*
 * Checks that EditableCartItem compares an edited quantity with the item's starting quantity, and
 * that toItem rebuilds the ShoppingItem with the new quantity while keeping its other fields.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EditableCartItemTest {

    @Test
    public void anEditedQuantityGoesIntoTheItemAndTheRestIsKept() {
        // The item and the edit both start at quantity 3, so at first nothing counts as changed.
        EditableCartItem edit = new EditableCartItem(new ShoppingItem(7, "Milk", 3, "cold", 15000, "https://img/milk.png"), 3);
        assertFalse(edit.hasQuantityChanged());

        edit.setQuantity(5);
        assertTrue(edit.hasQuantityChanged());
        ShoppingItem item = edit.toItem();
        assertEquals(5, item.getQuantity());
        assertEquals("Milk", item.getItemName());
        assertEquals("cold", item.getNotes());
        assertEquals(15000, item.getPrice());
        assertEquals("https://img/milk.png", item.getImageUrl());

        // Going back to 3 clears the change flag, so the flag compares with the original value
        // rather than counting edits.
        edit.setQuantity(3);
        assertFalse(edit.hasQuantityChanged());
    }
}
