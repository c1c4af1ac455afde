/*
 * Shared load-more item with no data. count returns LoadMoreDelegate.getViewType's number, and the
 * private constructor keeps INSTANCE unique.
 */
package dark;

public final class LoadMoreItemModel implements Countable {
    public static final LoadMoreItemModel INSTANCE;
    private static final int layoutRes = 2131559343;

    private LoadMoreItemModel() {
    }

    @Override
    public int count() {
        return layoutRes;
    }

    static {
        LoadMoreItemModel loadMoreItemModel;
        INSTANCE = loadMoreItemModel = new LoadMoreItemModel();
    }
}
