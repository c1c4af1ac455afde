/*
 * Pages through the driver's order history: the presenter owns the order list (presenter.orders)
 * and the adapter is built around it, while this activity answers presenter callbacks by
 * refreshing the adapter, toggling the swipe spinner, and showing or hiding an empty-message panel
 * with different texts. onCreate needs injection, then the presenter, then layout and ButterKnife
 * binding, before setupViews, because the adapter reads presenter.orders and the views must be
 * bound. Every scroll is reported to the presenter, a swipe asks it for more, and onBookingUpdated
 * opens the help center with a details entity built from an order record and the driver profile.
 */
package com.obvaria.driver.history;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.ulysses.helpCenter.HelpLauncherActivity;

import dark.AppToolbar;
import dark.BaseDriverActivity;
import dark.BookingListener;
import dark.BookingRepository4;
import dark.FeatureToggles;
import dark.WelrolixOrderDetailsEntity;
import dark.OrderDetailRecord;
import dark.DriverProfileEntity;
import dark.OrderHistoryAdapter;
import dark.OrderHistoryPagingPresenter;
import dark.VehicleTypeHelper;
import javax.inject.Inject;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.ButterKnife;
import id.idi.faceliveness.R;

public class OrderHistoryActivity extends BaseDriverActivity implements BookingListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.toolbar)
    AppToolbar toolbar;
    @BindView(R.id.progressbar_layout)
    RelativeLayout progressbarLayout;
    @BindView(R.id.recyclerview_order_history)
    RecyclerView recyclerviewOrderHistory;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.text_empty_message)
    TextView textEmptyMessage;
    @BindView(R.id.empty_message_container)
    RelativeLayout emptyMessageContainer;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Inject
    public BookingRepository4 driver;
    @Inject
    public VehicleTypeHelper goDriverConfig;
    @Inject
    public FeatureToggles featureToggles;
    private OrderHistoryPagingPresenter presenter;
    private LinearLayoutManager layoutManager;
    private OrderHistoryAdapter adapter;
    /**
     * Attached in setupViews, after layoutManager and presenter are set.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // There is no loading check here, unlike the GoKilat history list; every scroll event
            // is reported.
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
            presenter.onScrolled(visibleItemCount, pastVisibleItems, totalItemCount);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
        // Created before setupViews because the adapter takes presenter.orders.
        presenter = new OrderHistoryPagingPresenter(this, driver, goDriverConfig, featureToggles);
        setContentView(2131558477);
        // Must follow setContentView so the @BindView fields find their views; the unbinder is
        // handed to the base class.
        setUnbinder(ButterKnife.bind(this));
        setupViews();
        // Runs after setupViews so the presenter's first callbacks land on bound views and a ready
        // adapter.
        presenter.updateHelpButton();
        presenter.loadFirstPage();
    }

    @SuppressLint("RestrictedApi")
    private void setupViews() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title goes to the toolbar's own text view, not the action bar title.
        toolbarTitle.setText(getString(2131887477));
        adapter = new OrderHistoryAdapter(presenter.orders, getResources(), presenter, goDriverConfig);
        layoutManager = new LinearLayoutManager(this);
        recyclerviewOrderHistory.setLayoutManager(layoutManager);
        recyclerviewOrderHistory.setAdapter(adapter);
        recyclerviewOrderHistory.addOnScrollListener(scrollListener);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow finishes the screen, then runs the back path so the back transition is
        // applied.
        if (item.getItemId() == android.R.id.home) {
            finish();
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        applyBackTransition(this);
    }

    @Override
    public void showLoading11() {
        // Redraws rows from presenter.orders, which the adapter reads.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDismiss() {
        // With the container present, the empty panel is shown with this text.
        if (emptyMessageContainer != null) {
            emptyMessageContainer.setVisibility(View.VISIBLE);
            textEmptyMessage.setText(getString(2131888525));
        }
    }

    @Override
    public void showLoading14() {
        // Starts the swipe spinner; hideLoading11 stops it.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading11() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDriverStatus(String error) {
        // Errors appear as a snackbar.
        showSnackbar(error);
    }

    @Override
    public void onDestroy() {
        this.presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // A swipe asks the presenter for more orders rather than reloading the first page.
        this.presenter.loadMore();
    }

    @Override
    public void onRefresh2() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading9() {
        // Shows the empty panel with its own text, distinct from onDismiss and showError.
        emptyMessageContainer.setVisibility(View.VISIBLE);
        textEmptyMessage.setText(getString(2131888571));
    }

    @Override
    public void showError() {
        if (emptyMessageContainer != null) {
            emptyMessageContainer.setVisibility(View.VISIBLE);
            textEmptyMessage.setText(getString(2131888517));
        }
    }

    @Override
    public void onComplete() {
        if (emptyMessageContainer != null) {
            // Hides the empty panel when results are present.
            emptyMessageContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBookingUpdated(OrderDetailRecord details, DriverProfileEntity driverProfile) {
        // Order id, rating and fare come from the record, name and phone from the profile; the
        // last two arguments are null.
        WelrolixOrderDetailsEntity orderDetailsModel = new WelrolixOrderDetailsEntity(details.getOrderId(), details.getRating(), driverProfile.getName(), driverProfile.getPhone(), details.getFare(), null, null);
        // The help center intent carries a fixed page label and two string resources along with
        // the details entity.
        startActivity(HelpLauncherActivity.createIntent(this, "page: Order page", getString(2131888064), getString(2131887477), orderDetailsModel));
    }

    @Override
    public void onRetry() {
        // Sets the adapter's loading flag; onCancel clears it.
        adapter.setLoading(true);
    }

    @Override
    public void onCancel() {
        adapter.setLoading(false);
    }
}
