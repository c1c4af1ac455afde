package dark;

/**
 * A row of the badge reorder grid: a header, a badge tile or a placeholder, told apart by its view
 * type.
 */
public abstract class ShareBadgeItem {
    private final int viewType;

    public ShareBadgeItem(int viewType) {
        this.viewType = viewType;
    }

    public final int getViewType() {
        return viewType;
    }

    public enum ItemType {
        FAV_HEADER(0),
        OTHER_HEADER(1),
        ITEM(2),
        PLACEHOLDER(3);

        private final int id;

        ItemType(int id) {
            this.id = id;
        }

        public final int getId() {
            return id;
        }
    }
}
