package dark;

/**
 * Base of every badge list row. The view type is fixed at construction.
 */
public class BadgeItem {
    private final BadgeViewType type;

    public BadgeItem(BadgeViewType type) {
        this.type = type;
    }

    public final BadgeViewType getType() {
        return this.type;
    }
}
