package dark;

/**
 * A feedback dialog's layout and the ids of its views in that layout.
 */
public class DialogStyle {

    public interface StyleIds {
        int getTitleId();

        int getSubtitleId();

        int getHintId();

        int getIconId();

        int getTextId();

        int getButtonId();

        int getImageId();
    }

    private final int layoutResId;
    private final StyleIds ids;

    public DialogStyle(int layoutResId, StyleIds ids) {
        this.layoutResId = layoutResId;
        this.ids = ids;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public StyleIds getIds() {
        return ids;
    }
}
