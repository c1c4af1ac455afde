/*
 * Shows a paged list of transactions under a toolbar with a back arrow. The presenter is attached
 * in onCreate, refreshed when the list is set up, and owns the transactions list that the adapter
 * is built from. It calls back to redraw the adapter, show an error or empty message, hide that
 * message or show a snackbar. While the list scrolls, the scroll listener passes the visible range
 * to the presenter so it can decide whether to load more.
 */
package com.obvaria.driver.earning;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;

import dark.AppToolbar;
import dark.BaseDriverActivity;
import dark.FirebaseConfigService;
import dark.TransactionHistoryAdapter2;
import dark.TransactionHistoryRepository;
import dark.TransactionHistoryV2Presenter;
import dark.TransactionHistoryV2View;
import javax.inject.Inject;
import butterknife.ButterKnife;

public class TransactionHistoryActivity extends BaseDriverActivity
    implements TransactionHistoryV2View {

  @Inject public TransactionHistoryV2Presenter transactionHistoryV2Presenter;
  @Inject public TransactionHistoryRepository transactionHistoryRepository;
  @Inject public FirebaseConfigService firebaseConfigService;
  @BindView(R.id.toolbar) AppToolbar toolbar;
  @BindView(R.id.toolbar_title) TextView toolbarTitle;
  @BindView(R.id.progressbar) ProgressBar progressbar;
  @BindView(R.id.recycler_view_transaction_history) RecyclerView recyclerviewTransactionHistory;
  @BindView(R.id.text_empty_message) TextView textEmptyMessage;
  @BindView(R.id.empty_message_container) RelativeLayout emptyMessageContainer;
  private LinearLayoutManager layoutManager;
  private TransactionHistoryAdapter2 adapter;

  /**
   * The order matters: injection, then attachView, then the layout, then view binding, then
   * setupRecyclerView, which needs the bound views.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((GoDriverApp) getApplication()).getAppComponent().inject(this);
    transactionHistoryV2Presenter.attachView(this);
    setContentView(2131558499);
    setUnbinder(ButterKnife.bind(this));
    setupRecyclerView();
  }

  @SuppressLint("RestrictedApi") private void setupRecyclerView() {
    setSupportActionBar(toolbar);
    getSupportActionBar().setHomeButtonEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    toolbarTitle.setText(getString(2131888589));
    layoutManager = new LinearLayoutManager(this);
    recyclerviewTransactionHistory.setLayoutManager(layoutManager);
    // The presenter refreshes before the adapter exists; the adapter is then built from the
    // presenter's transactions field.
    transactionHistoryV2Presenter.refresh();
    // Updates to that list reach the screen only through the notifyDataSetChanged calls in
    // showLoading6 and notifyItemAdded.
    adapter = new TransactionHistoryAdapter2(transactionHistoryV2Presenter.transactions);
    recyclerviewTransactionHistory.setAdapter(adapter);
    recyclerviewTransactionHistory.addOnScrollListener(scrollListener);
  }

  @Override public boolean onOptionsItemSelected(MenuItem menuItem) {
    if (menuItem.getItemId() == android.R.id.home) {
      finish();
    }

    return super.onOptionsItemSelected(menuItem);
  }

  @Override public void showLoading6() {
    adapter.notifyDataSetChanged();
  }

  /**
   * Error and empty states use the same container and differ only in the message string; the null
   * check skips the update when the view is not bound.
   */
  @Override public void showError() {
    if (emptyMessageContainer != null) {
      emptyMessageContainer.setVisibility(View.VISIBLE);
      textEmptyMessage.setText(getString(2131887024));
    }
  }

  @Override public void showEmptyState() {
    if (emptyMessageContainer != null) {
      emptyMessageContainer.setVisibility(View.VISIBLE);
      textEmptyMessage.setText(getString(2131888518));
    }
  }

  @Override public void notifyItemAdded() {
    adapter.notifyDataSetChanged();
  }

  /**
   * Hides the message container; showError and showEmptyState make it visible again.
   */
  @Override public void showTransactions() {
    if (emptyMessageContainer != null) {
      emptyMessageContainer.setVisibility(View.GONE);
    }
  }

  @Override public void onDriverStatus(String message) {
    showSnackbar(message);
  }

  /**
   * The presenter is destroyed while still attached, then detached.
   */
  @Override public void onDestroy() {
    transactionHistoryV2Presenter.destroy();
    transactionHistoryV2Presenter.detachView();
    super.onDestroy();
  }

  /**
   * Initialized with the instance, but it reads layoutManager only when a scroll happens, and
   * setupRecyclerView assigns layoutManager before adding the listener.
   */
  private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

    @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
    }

    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      // With 10 rows on screen, the first visible at position 40 and 50 items loaded, the
      // presenter receives (10, 40, 50); whether more is loaded is decided there.
      int visibleItemCount = layoutManager.getChildCount();
      int totalItemCount = layoutManager.getItemCount();
      int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
      transactionHistoryV2Presenter.loadMoreIfNeeded(visibleItemCount, firstVisibleItem, totalItemCount);
    }
  };
}
