/*
 * Base for the rows of the badge list; it holds the row type, which is fixed at construction.
 */
package dark;

public class BadgeItem {
    private final BadgeItemType type;

    public BadgeItem(BadgeItemType type) {
        this.type = type;
    }

    public final BadgeItemType getType() {
        return this.type;
    }
}
