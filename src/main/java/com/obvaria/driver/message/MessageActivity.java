/*
 * Shows the driver's inbox as a list that refreshes on pull and on each resume, acting as the view
 * for MessageListPresenter. onCreate injects the repository, binds views, builds the presenter and
 * wires the list's layout manager, adapter, refresh listener and scroll listener. The
 * MessageListView callbacks refill the list handed to the adapter in place and toggle the progress
 * and empty-state views. Requests the presenter collects are unsubscribed in onDestroy.
 */
package com.obvaria.driver.message;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.model.greendao.Message;

import fundoo.BaseActivity;
import fundoo.DriverRepository;
import fundoo.InitialRefreshRunnable;
import javax.inject.Inject;
import fundoo.MessageAdapter;
import fundoo.MessageListPresenter;
import fundoo.MessageListScrollListener;
import fundoo.MessageListSubscriber;
import fundoo.MessageListView;
import fundoo.ViewFinder;
import rx.Subscription;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import butterknife.ButterKnife;

public class MessageActivity extends BaseActivity implements
    MessageListView, SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;

  @BindView(R.id.progressbar_layout)
  RelativeLayout progressbarLayout;

  @BindView(R.id.recyclerview_message)
  RecyclerView recyclerviewMessage;

  @BindView(R.id.empty_message_container)
  RelativeLayout emptyMessageContainer;

  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout swipeRefreshLayout;

  @BindView(R.id.text_empty_message)
  TextView textEmptyMessage;

  @Inject
  public DriverRepository driver;

  /**
   * Created once and given to the adapter in onCreate. The callbacks below clear and refill this
   * same list rather than replacing it, then notify the adapter.
   */
  ArrayList<Message> messages = new ArrayList<>();

  private MessageAdapter adapter;

  private MessageListPresenter presenter;

  private LinearLayoutManager layoutManager;

  // Accessors used by the scroll listener.
  public static LinearLayoutManager getLayoutManager(MessageActivity activity) {
    return activity.layoutManager;
  }

  public static MessageListPresenter getPresenter(MessageActivity activity) {
    return activity.presenter;
  }

  /**
   * Order matters here. Injection fills driver before the presenter captures it, setContentView
   * comes before binding so the looked-up views exist, and binding comes before any use of the
   * toolbar, recycler or refresh views.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((GoDriverApp) getApplication()).getAppComponent().inject(this);
    setContentView(R.layout.activity_driver_message);
    this.unbinder = new MessageActivity$$ViewBinder<>().bind(new ViewFinder(), this, this);
    this.presenter = new MessageListPresenter(this, this.driver);
    setSupportActionBar(this.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    this.toolbarTitle.setText(getString(R.string.inbox_title));
    layoutManager = new LinearLayoutManager(this);
    recyclerviewMessage.setLayoutManager(layoutManager);
    adapter = new MessageAdapter(this, messages);
    recyclerviewMessage.setAdapter(adapter);
    swipeRefreshLayout.setOnRefreshListener(this);
    // scrollListener already exists at this point because field initialisers run at construction,
    // before onCreate. It reads the layout manager and presenter through the static accessors
    // while scrolling, by which time both are set.
    recyclerviewMessage.addOnScrollListener(scrollListener);
  }

  @Override protected void onResume() {
    super.onResume();
    // Posting to the refresh layout defers InitialRefreshRunnable until the UI thread reaches it
    // in its queue. This happens on every resume, not only the first.
    swipeRefreshLayout.post(new InitialRefreshRunnable(this));
  }

  private RecyclerView.OnScrollListener scrollListener = new MessageListScrollListener(this);

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up button arrives as android.R.id.home, which onCreate enabled, and it closes
    // the activity. The event is still passed on to the base class.
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public final void showProgress() {
    swipeRefreshLayout.setRefreshing(true);
  }

  @Override public final void hideProgress() {
    // Checks for null because the unbinder sets this field to null, and a callback may arrive
    // after that.
    if (swipeRefreshLayout != null) {
      swipeRefreshLayout.setRefreshing(false);
    }
  }

  /**
   * Unlike setMessages, this also hides the empty-state container, so a shown list replaces any
   * earlier empty notice.
   */
  @Override public final void showMessages(ArrayList<Message> messages) {
    emptyMessageContainer.setVisibility(View.GONE);
    this.messages.clear();
    this.messages.addAll(messages);
    this.adapter.notifyDataSetChanged();
  }

  @Override public final void setMessages(ArrayList<Message> messages) {
    this.messages.clear();
    this.messages.addAll(messages);
    this.adapter.notifyDataSetChanged();
  }

  @Override public final void showError(String message) {
  }

  /**
   * Appends a placeholder and records its index as the loading position. For example, with four
   * items the placeholder lands at index 4 and loadingPosition becomes 5 - 1 = 4.
   */
  @Override public final void addLoadingItem() {
    // An empty message marks the position of the loading row.
    this.adapter.items.add(new Message());
    this.adapter.loadingPosition = this.adapter.items.size() - 1;
    this.adapter.notifyDataSetChanged();
  }

  /**
   * Drops the last entry of messages and refreshes the adapter. With an empty list nothing
   * happens.
   */
  @Override public final void removeLoadingItem() {
    if (!this.messages.isEmpty()) {
      this.messages.remove(this.messages.size() - 1);
      this.adapter.notifyDataSetChanged();
    }
  }

  @Override public final void showEmptyMessage() {
    emptyMessageContainer.setVisibility(View.VISIBLE);
    textEmptyMessage.setText(getString(R.string.inbox_empty));
  }

  /**
   * Picks between the empty notice and the list from the current contents of messages, using the
   * same text as showEmptyMessage.
   */
  @Override public final void updateEmptyState() {
    if (this.messages.isEmpty()) {
      emptyMessageContainer.setVisibility(View.VISIBLE);
      textEmptyMessage.setText(getString(R.string.inbox_empty));
    } else {
      emptyMessageContainer.setVisibility(View.GONE);
    }
  }

  @Override protected void onDestroy() {
    // Unsubscribes the presenter's collected requests before the base teardown.
    this.presenter.subscriptions.unsubscribe();
    super.onDestroy();
  }

  /**
   * Empties the list at once. Only if no load is running does it clear reachedEnd, show the
   * spinner, set loading and request page 0 through a MessageListSubscriber built on the
   * presenter. If a load is already running, the list stays empty and no new request starts.
   */
  @Override public final void onRefresh() {
    this.messages.clear();
    this.adapter.notifyDataSetChanged();
    // Reloads the first page unless a load is already running.
    MessageListPresenter listPresenter = this.presenter;
    if (!listPresenter.loading) {
      listPresenter.reachedEnd = false;
      listPresenter.view.showProgress();
      listPresenter.loading = true;
      Subscription subscription =
          listPresenter.driver.getMessages(0, new MessageListSubscriber(listPresenter));
      // A null subscription is not stored, so the collection only gains non-null handles.
      if (subscription != null) {
        listPresenter.subscriptions.add(subscription);
      }
    }
  }

}
