/*
 * Header row item that passes its view-type id unchanged to ShareBadgeItem.
 */
package dark;

public class BadgeHeaderItem extends ShareBadgeItem {
    public BadgeHeaderItem(int i) {
        super(i);
    }
}
