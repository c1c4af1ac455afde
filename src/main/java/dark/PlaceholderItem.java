/*
 * Grid item carrying the PLACEHOLDER view-type id and no badge data.
 */
package dark;

public final class PlaceholderItem extends ShareBadgeItem {
    public PlaceholderItem() {
        super(ItemType.PLACEHOLDER.getId());
    }
}
