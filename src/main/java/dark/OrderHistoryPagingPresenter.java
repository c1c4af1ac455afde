/*
 * Drives the paged order history screen. loadFirstPage asks the driver repository for one list
 * first; when that list is empty or the call fails, it falls through to loadMore, which fetches
 * the first page of 10 and replaces orders. Scrolling then calls loadPage, which appends later
 * pages behind a temporary footer row. The loading flag keeps one request in flight at a time, and
 * endReached stops scroll paging after loadPage gets a short, empty or failed page. Bike configs
 * skip page fetches, and all results reach the screen only through BookingListener callbacks.
 */
package dark;

import java.util.ArrayList;
import java.util.List;

public class OrderHistoryPagingPresenter extends BasePresenter6 {

    private BookingListener view12;
    private BookingRepository4 driver;

    /**
     * Public and changed in place: showOrders replaces its contents, loadPage appends, and the
     * footer helpers add and remove a blank last element.
     */
    public ArrayList<OrderDetailRecord> orders = new ArrayList<>();

    /**
     * Checked by onScrolled before paging; loadMore clears it, and the empty or failed outcomes
     * set it.
     */
    public boolean endReached;
    private VehicleTypeHelper config;

    private final FeatureToggles featureToggles;

    private boolean loading;

    public OrderHistoryPagingPresenter(BookingListener view1,
                                       BookingRepository4 driver,
                                       VehicleTypeHelper config,
                                       FeatureToggles featureToggles) {
        this.view12 = view1;
        this.driver = driver;
        this.config = config;
        this.featureToggles = featureToggles;
    }

    public void updateHelpButton(){
        showHelpCenterEntry();
    }

    private void showHelpCenterEntry() {
        if(featureToggles.isEnabled("feature_help_center_enabled")) {
            view12.onRetry();
        } else {
            view12.onCancel();
        }
    }

    public void loadFirstPage() {

        // Ignores the call while any load is in flight, including one started by loadMore or
        // loadPage.
        if (loading) return;

        loading = true;
        view12.showLoading14();

        addSubscription(
                driver.fetchFavorites(new ResultCallback3<List<OrderDetailRecord>>() {
                    @Override
                    public void onSuccess(List<OrderDetailRecord> orders) {
                        view12.hideLoading11();
                        // loading is cleared before loadMore is called, since loadMore would
                        // otherwise return at its own loading check.
                        loading = false;
                        if (orders.isEmpty()) {
                            loadMore();
                        } else {
                            showOrders(orders);
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        loading = false;
                        view12.hideLoading11();
                        // The empty state is shown first, and the first page is still tried
                        // afterwards.
                        updateEmptyState();

                        loadMore();
                    }
                }));
    }

    private void updateEmptyState() {
        // Bike-or-truck configs always get onComplete; other configs get onDismiss when no orders
        // are held and hideLoading9 otherwise.
        if (config.isBikeOrTruck()) {
            view12.onComplete();
        } else if (isOrdersEmpty()) {
            view12.onDismiss();
        } else {
            view12.hideLoading9();
        }
    }

    private boolean isOrdersEmpty() {
        return orders.isEmpty();
    }

    private void showOrders(List<OrderDetailRecord> orders) {
        // Replaces rather than appends, so a first page never mixes with earlier results.
        this.orders.clear();
        this.orders.addAll(orders);

        view12.showLoading11();
        view12.hideLoading9();
    }

    public void loadMore() {

        // Bike configs never fetch pages; they only show the error state through updateFooterState
        // when nothing is loaded.
        if (config.isBike()) {
            if (orders.isEmpty())
                updateFooterState();
            view12.hideLoading11();
            return;
        }

        if (loading) return;

        loading = true;
        // Reset so scrolling can page again after a fresh first page.
        endReached = false;
        view12.showLoading14();
        addSubscription(
                driver.fetchPlaces(10, 0, new OrderListCallback() {
                    @Override
                    public void onEmpty() {
                        loading = false;
                        view12.hideLoading11();
                        updateEmptyState();
                    }

                    @Override
                    public void onSuccess(Object input) {
                        handleResult((List<OrderDetailRecord>) input);
                    }

                    private void handleResult(List<OrderDetailRecord> newOrders) {
                        loading = false;
                        view12.hideLoading11();
                        if (!newOrders.isEmpty()) {
                            showOrders(newOrders);
                        } else {
                            endReached = true;
                            onEmpty();
                        }

                    }

                    @Override
                    public void onError(String reason) {
                        loading = false;
                        view12.hideLoading11();
                        updateEmptyState();
                    }
                })
        );
    }

    private void updateFooterState() {
        if (orders.isEmpty()) {
            view12.showError();
        } else {
            view12.hideLoading9();
        }
    }

    public void loadPage(final int pageIndex) {
        if (config.isBike()) {
            view12.hideLoading11();
            return;
        }

        if (loading) return;

        loading = true;
        // The footer goes in before the request so a progress row shows while it runs.
        addLoadingFooter();


        addSubscription(
                driver.fetchPlaces(
                        10,
                        pageIndex,
                        new OrderListCallback<List<OrderDetailRecord>>() {
                    @Override
                    public void onEmpty() {
                        loading = false;
                        endReached = true;
                        removeLoadingFooter();
                        updateEmptyState();
                    }

                    @Override
                    public void onSuccess(List<OrderDetailRecord> input) {
                        handleResult(input);
                    }

                    private void handleResult(List<OrderDetailRecord> orders) {
                        loading = false;
                        // A page whose size is not a multiple of 10, or an empty one, marks the
                        // end. A full page of 10 leaves paging open.
                        if (orders.isEmpty() || orders.size() % 10 != 0) {
                            endReached = true;
                        }

                        // The footer must be removed before the new orders are appended, because
                        // removeLoadingFooter drops whichever element is last.
                        removeLoadingFooter();
                        OrderHistoryPagingPresenter.this.orders.addAll(orders);
                        view12.showLoading11();
                        view12.hideLoading9();
                    }

                    @Override
                    public void onError(String reason) {
                        loading = false;
                        endReached = true;

                        removeLoadingFooter();
                        updateEmptyState();
                    }
                })
        );
    }

    private void addLoadingFooter()
    {
        // A blank OrderDetailRecord is the footer; its empty order id makes the adapter draw a progress
        // row.
        orders.add(new OrderDetailRecord());
        view12.onRefresh2();
    }

    private void removeLoadingFooter()
    {
        // Assumes the last element is the footer from addLoadingFooter; on an empty list nothing
        // is removed.
        if (orders.isEmpty()) return;
        orders.remove(orders.size() - 1);

        view12.onRefresh2();
    }

    public void onScrolled(int visibleItemCount, int pastVisibleItems, int totalItemCount)
    {
        // Once the last visible row reaches the end, the page index is totalItemCount / 10: with
        // 20 items page 2 is loaded, while fewer than 10 items gives page 0, which is never
        // requested here because loadMore fetches the first page.
        if (!endReached && (pastVisibleItems + visibleItemCount) >= totalItemCount) {
            if (pastVisibleItems >= 0) {

                int page = totalItemCount > 0 ? totalItemCount / 10 : 0;

                if (page > 0) {
                    loadPage(page);
                }
            }
        }
    }

    public void onOrderAdded(OrderDetailRecord details)
    {
        // Forwards the record together with the driver repository's current session data.
        view12.onBookingUpdated(details, driver.getSessionData());
    }
}
