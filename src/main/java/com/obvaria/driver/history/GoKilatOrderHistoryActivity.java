/*
 * Lists GoKilat order history from an OrderItemStore that the activity owns and the presenter
 * fills through view callbacks. onCreate creates the store, presenter and loading view model,
 * binds the layout, wires the list, then asks the presenter to refresh into the store. Full
 * results replace the store's contents, while paging adds a loading row and then either appends a
 * page or just removes that row; each change is followed by notifyDataSetChanged because the
 * adapter reads the same store. Scroll positions go to the presenter only while no load is shown.
 */
package com.obvaria.driver.history;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.GoDriverApp;

import dark.ApiCaller;
import dark.BaseDriverActivity;
import dark.OrderHistoryView;
import dark.OrderStatusItem;
import dark.ActivityGoKilatOrderHistoryBinding;
import dark.OrderHistoryRefreshPresenter;
import dark.OrderItemStore;
import dark.OrderListAdapter;
import dark.ProgressViewModel;

import java.util.List;
import androidx.databinding.DataBindingUtil;
import javax.inject.Inject;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class GoKilatOrderHistoryActivity extends BaseDriverActivity implements OrderHistoryView, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    public ApiCaller orderHistoryService;
    private OrderHistoryRefreshPresenter presenter;
    private OrderListAdapter adapter;
    /**
     * Created with the object but reads layoutManager, loadingHelper and presenter, which are
     * assigned only in onCreate; it is attached last in setupRecyclerView, so they are set before
     * any scroll reaches it.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // While a load is shown, scroll positions are not passed on.
            if (!loadingHelper.getLoading()) {
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                // Example: 10 rows on screen, first visible at position 40 and 50 in total gives
                // onScrolled(10, 40, 50); what to do with that is left to the presenter.
                presenter.onScrolled(visibleItemCount, pastVisibleItems, totalItemCount);
            }
        }
    };
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private OrderItemStore orders;
    private ProgressViewModel loadingHelper;
    private ActivityGoKilatOrderHistoryBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
        // The store must exist before setupRecyclerView builds the adapter on it and before the
        // refresh below fills it.
        orders = new OrderItemStore();
        presenter = new OrderHistoryRefreshPresenter(this, orderHistoryService);
        loadingHelper = new ProgressViewModel(this);
        binding = DataBindingUtil.setContentView(this, 2131558449);
        binding.setProgressViewModel(loadingHelper);
        setupRecyclerView();
        presenter.refresh(orders);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        this.presenter.onHomeSelected(item.getItemId());
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showResults(List<OrderStatusItem> historyList) {
        this.orders.clear();
        this.orders.addOrders(historyList);
        // Loading visibility is recomputed from the store after it is refilled.
        this.loadingHelper.updateVisibility(this.orders);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        showSnackbar(message);
        // Visibility is recomputed here too, so the loading view reflects the store even when only
        // a message arrives.
        this.loadingHelper.updateVisibility(this.orders);
    }

    @Override
    public void showLoading14() {
        this.loadingHelper.showLoading();
    }

    @Override
    public void hideLoading11() {
        this.loadingHelper.hideLoading();
    }

    @Override
    public void hideProgress() {
        // Appends a placeholder row at the end of the list; showFilteredResults and showTitle
        // remove it.
        orders.addLoadingItem();
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showFilteredResults(List<OrderStatusItem> bookingHistories) {
        orders.removeLoadingItem();
        // The placeholder is removed before the page is appended so it does not end up among the
        // results.
        orders.addOrders(bookingHistories);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showTitle(String dateTo) {
        // Drops the placeholder without adding any rows.
        orders.removeLoadingItem();
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Refreshes into the same store instance the adapter holds.
        this.presenter.refresh(this.orders);
    }

    @Override
    public void onDestroy() {
        this.presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        applyBackTransition(this);
    }

    @SuppressLint("RestrictedApi")
    private void setupRecyclerView() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(2131888527));
        this.adapter = new OrderListAdapter(this.orders);
        this.recyclerView = binding.recyclerView;
        this.layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        // Attached after the layout manager is set, since the listener reads it on every scroll.
        this.recyclerView.addOnScrollListener(this.scrollListener);
    }
}
