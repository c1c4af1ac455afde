/*
 * Loads order status history from an ApiCaller in pages of PAGE_SIZE, always filtered to the
 * statuses cancelled, delivered and rejected. refresh fetches page 1 and passes it to showResults.
 * Scrolling to the end of a list made of full pages requests the next page through loadPage, whose
 * results go to showFilteredResults.
 */
package dark;

import java.util.List;

public class OrderHistoryRefreshPresenter extends BasePresenter6{

    private static final int PAGE_SIZE = 10;

    private OrderHistoryView view1;
    private final String statuses;
    private ApiCaller repository;

    public OrderHistoryRefreshPresenter(OrderHistoryView view1, ApiCaller repository) {
        this.statuses = "cancelled,delivered,rejected";
        this.view1 = view1;
        this.repository = repository;
    }

    public void refresh(OrderItemStore orders) {
        // Skips the refresh while the store's last item is still loading.
        if (orders.isLastItemLoading()) {
            return;
        }
        view1.showLoading14();
        addSubscription(
                repository.fetchList(1, PAGE_SIZE, statuses, new ResultCallback3<List<OrderStatusItem>>() {
                    @Override
                    public void onSuccess(List<OrderStatusItem> keyValues) {
                        // Hide progress if visible
                        handleResults(keyValues);
                    }

                    private void handleResults(List<OrderStatusItem> keyValues) {
                        view1.hideLoading11();
                        view1.showResults(keyValues);
                    }

                    @Override
                    public void onError(String error) {
                        view1.hideLoading11();
                        view1.showMessage(error);
                    }
                })
        );

    }

    public void onScrolled(int visibleItemCount, int pastVisibleItems, int totalItemCount)
    {
        // Only a total that is a whole number of pages can have more pages behind it: with 20
        // items the next page is 3, and with 25 no request is made. An empty list gives page 1,
        // which is left to refresh.
        if ((totalItemCount % PAGE_SIZE == 0) && (pastVisibleItems + visibleItemCount) >= totalItemCount) {
            if (pastVisibleItems >= 0) {
                int page = totalItemCount > 0 ? (totalItemCount / PAGE_SIZE) + 1 : 1;
                if (page > 1) {
                    loadPage(page);
                }
            }
        }
    }

    public void loadPage(int page) {

        // Unlike refresh, this shows no loading indicator, and an error goes to showTitle rather
        // than showMessage.
        view1.hideProgress();

        addSubscription(

                repository.fetchList(page, PAGE_SIZE, statuses, new ResultCallback3<List<OrderStatusItem>>() {
                    @Override
                    public void onSuccess(List<OrderStatusItem> keyValues) {
                        handleFiltered(keyValues);
                    }

                    private void handleFiltered(List<OrderStatusItem> keyValues) {
                        view1.showFilteredResults(keyValues);
                    }

                    @Override
                    public void onError(String error) {
                        view1.showTitle(error);
                    }
                })
        );
    }


    public void onHomeSelected(int id)
    {
        // Only the toolbar home id triggers back navigation; all other ids are ignored.
        if (id == android.R.id.home) {
            view1.onBackPressed();
        }
    }
}
