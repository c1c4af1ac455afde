/*
 * Shared spacer item with no data. count returns SpacerDelegate.getViewType's number, and the
 * private constructor keeps INSTANCE unique.
 */
package dark;

public final class SpacerItemModel implements Countable {
    public static final SpacerItemModel INSTANCE;
    private static final int layoutRes = 2131559377;

    private SpacerItemModel() {
    }

    @Override
    public int count() {
        return layoutRes;
    }

    static {
        SpacerItemModel spacerItemModel;
        INSTANCE = spacerItemModel = new SpacerItemModel();
    }
}
