/*
 * Header row item carrying the FAV_HEADER view-type id.
 */
package dark;

public final class FavHeaderItem extends BadgeHeaderItem {
    public FavHeaderItem() {
        super(ItemType.FAV_HEADER.getId());
    }
}
