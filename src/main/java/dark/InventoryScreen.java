/*
 * Callback contract that lets a presenter drive a screen through refresh, loading, empty, error,
 * retry and content states, and push single orders, details or a paged order list to it.
 */
package dark;

import androidx.paging.PagedList;

public interface InventoryScreen extends PermissionView {

    void onRefresh();

    void showFailure(Throwable throwable);

    void showContent();

    void showLoadingState();

    void showEmpty();

    void showDetail(NetworkState item);

    void showItem(Order item);

    void hideContent();

    void hideLoadingState();

    void showItems(PagedList<Order> items);

    void showRetry();

    void hideRetry();
}
