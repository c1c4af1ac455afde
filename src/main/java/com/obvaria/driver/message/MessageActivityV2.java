/*
 * Lists inbox messages in a RecyclerView and reacts to PageListener callbacks from its presenter.
 * onCreate injects the message store, builds a MessageListPresenter with this activity as
 * listener, binds views and sets up the toolbar and list. The presenter is started before the
 * adapter is built from its messages list. onDismiss refreshes the list and changes the empty
 * container's visibility, onRetry changes it back and sets the empty text, and onDriverStatus
 * shows a snackbar.
 */
package com.obvaria.driver.message;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;

import dark.AppToolbar;
import dark.BaseDriverActivity;
import dark.InboxMessageStore;
import dark.MessageListAdapter;
import dark.MessageListPresenter;
import dark.PageListener;
import javax.inject.Inject;
import butterknife.ButterKnife;

public class MessageActivityV2 extends BaseDriverActivity implements PageListener {
    @BindView(R.id.empty_message_container)
    RelativeLayout emptyMessageContainer;
    /**
     * These three counters are written only by scrollListener, from the layout manager, on each
     * downward scroll.
     */
    int firstVisibleItem;
    @Inject
    public InboxMessageStore inboxUsecase;
    @BindView(R.id.progressbar_layout)
    RelativeLayout progressbarLayout;
    @BindView(R.id.recyclerview_message)
    RecyclerView recyclerviewMessage;
    @BindView(R.id.text_empty_message)
    TextView textEmptyMessage;
    @BindView(R.id.toolbar)
    AppToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    int totalItemCount;
    int visibleItemCount;
    /**
     * Created with the activity, but it reads layoutManager only once added to the list, which
     * setupRecyclerView does after assigning it.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int i) {
            super.onScrollStateChanged(recyclerView, i);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int i, int i2) {
            super.onScrolled(recyclerView, i, i2);
            // Only positive vertical deltas, that is scrolling toward later items, are checked.
            if (i2 > 0) {
                MessageActivityV2 messageActivityV2 = MessageActivityV2.this;
                messageActivityV2.visibleItemCount = messageActivityV2.layoutManager.getChildCount();
                MessageActivityV2 messageActivityV22 = MessageActivityV2.this;
                messageActivityV22.totalItemCount = messageActivityV22.layoutManager.getItemCount();
                MessageActivityV2 messageActivityV23 = MessageActivityV2.this;
                messageActivityV23.firstVisibleItem = messageActivityV23.layoutManager.findFirstVisibleItemPosition();
                // Clears the flag once the last visible row reaches the end: with 5 rows visible
                // from position 15 of 20 items, 5 + 15 >= 20.
                if (MessageActivityV2.this.canLoadMore && MessageActivityV2.this.visibleItemCount + MessageActivityV2.this.firstVisibleItem >= MessageActivityV2.this.totalItemCount) {
                    MessageActivityV2.this.canLoadMore = false;
                }
            }
        }
    };
    private boolean canLoadMore = true;
    private MessageListAdapter messageAdapter;
    private MessageListPresenter presenter;
    private LinearLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
        // The store was injected just above, so the presenter is built with a non-null store.
        this.presenter = new MessageListPresenter(this, this.inboxUsecase);
        setContentView(2131558475);
        // Binding must follow setContentView so the bound views exist; setupRecyclerView relies on
        // them.
        setUnbinder(ButterKnife.bind(this));
        setupRecyclerView();
    }

    @SuppressLint("RestrictedApi")
    private void setupRecyclerView() {
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.toolbarTitle.setText(getString(2131887453));
        // start() runs before the adapter is created from presenter.messages.
        this.presenter.start();
        this.messageAdapter = new MessageListAdapter(this, this.presenter.messages);
        this.layoutManager = new LinearLayoutManager(this);
        this.recyclerviewMessage.setLayoutManager(this.layoutManager);
        this.recyclerviewMessage.setAdapter(this.messageAdapter);
        this.recyclerviewMessage.addOnScrollListener(this.scrollListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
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
    public void onDismiss() {
        this.messageAdapter.notifyDataSetChanged();
        RelativeLayout relativeLayout = this.emptyMessageContainer;
        // The null check covers the field having been cleared by the view binding's unbind.
        if (relativeLayout != null) {
            relativeLayout.setVisibility(8);
        }
    }

    @Override
    public void onRetry() {
        RelativeLayout relativeLayout = this.emptyMessageContainer;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(0);
            this.textEmptyMessage.setText(getString(2131888516));
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before the superclass destroy.
        this.presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onDriverStatus(String status) {
        showSnackbar(status);
    }
}
