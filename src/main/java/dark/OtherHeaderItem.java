/*
 * Header row item carrying the OTHER_HEADER view-type id.
 */
package dark;

public final class OtherHeaderItem extends BadgeHeaderItem {
    public OtherHeaderItem() {
        super(ItemType.OTHER_HEADER.getId());
    }
}
