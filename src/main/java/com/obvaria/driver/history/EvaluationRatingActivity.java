/*
 * Lists MessageRecord items loaded through PendingBookingsPresenter, with pull to refresh on the
 * header view. onCreate binds a ButtonLabels view state and the presenter as view model, sets up
 * the toolbar and list, then queues the first load on the header so it runs after onCreate
 * returns. The activity owns the ratings list and the adapter reads it directly; showBookings
 * refills it in place. The empty flag on ButtonLabels goes false when results arrive, true when
 * the presenter reports none, and true on error only when nothing is listed yet.
 */
package com.obvaria.driver.history;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvaria.driver.GoDriverApp;

import dark.AbstractFormBinding;
import dark.BookingRepository4;
import dark.ButtonLabels;
import dark.FeedbackAdapter;
import dark.MessageRecord;
import dark.PendingBookingsPresenter;
import dark.PendingBookingsView;
import dark.BaseDriverActivity;

import java.util.ArrayList;
import java.util.List;
import androidx.databinding.DataBindingUtil;
import javax.inject.Inject;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class EvaluationRatingActivity extends BaseDriverActivity implements PendingBookingsView, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    public BookingRepository4 driver;

    AbstractFormBinding binding;
    private PendingBookingsPresenter presenter;
    private FeedbackAdapter adapter;
    private ButtonLabels resourceHelper;
    /**
     * Shared with FeedbackAdapter, so it must be changed in place and followed by a notify call,
     * never reassigned.
     */
    private List<MessageRecord> ratings = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, 2131558447);
        this.resourceHelper = new ButtonLabels(getResources());
        this.presenter = new PendingBookingsPresenter(this, this.driver);
        binding.setViewState(this.resourceHelper);
        binding.setViewModel(this.presenter);
        setupViews();
        // Posting to the header defers the first load until the message queue reaches it, after
        // the views set up above exist.
        binding.header.post(new Runnable() {
            @Override
            public void run() {
                EvaluationRatingActivity.this.loadRatings();
            }
        });
    }

    @SuppressLint("RestrictedApi")
    private void setupViews() {
        setSupportActionBar(binding.toolbarBinding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        this.adapter = new FeedbackAdapter(this.ratings, this.presenter);
        binding.recyclerView.setAdapter(this.adapter);
        // Pulling down calls onRefresh on this activity.
        binding.header.setOnRefreshListener(this);
    }

    private void loadRatings() {
        this.presenter.loadBookings();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        this.presenter.handleMenuItem(item.getItemId());
        return true;
    }

    @Override
    public void showBookings(List<MessageRecord> feedbackRatings) {
        this.resourceHelper.setChecked(false);
        this.ratings.clear();
        this.ratings.addAll(feedbackRatings);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showError() {
        // A failed refresh while 3 ratings are listed sets the flag to false; only an empty list
        // sets it to true.
        this.resourceHelper.setChecked(this.ratings.isEmpty());
    }

    @Override
    public void showEmptyState() {
        this.resourceHelper.setChecked(true);
    }

    @Override
    public void navigateBack() {
        super.onBackPressed();
    }

    @Override
    public void showLoading14() {
        // The header's refresh spinner doubles as the loading indicator for the first load and for
        // refreshes.
        binding.header.setRefreshing(true);
    }

    @Override
    public void hideLoading11() {
        binding.header.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        this.presenter.destroy();
        super.onDestroy();
    }

    /**
     * Errors from the presenter appear as a snackbar.
     */
    @Override
    public void onDriverStatus(String error) {
        showSnackbar(error);
    }

    @Override
    public void onRefresh() {
        this.presenter.refreshBookings();
    }
}
