/*
 * Paging contract covering retry, refresh, next-page loading, and loading and more-pages queries.
 */
package dark;

public interface PagedListController extends MvpView2 {
    void retry();

    void refresh();

    void loadNextPage();

    boolean isLoading();

    boolean hasMorePages();
}
