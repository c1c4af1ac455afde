/*
 * Shows inbox messages one per page in a ViewPager, opening at the position passed in the
 * launching intent. onCreate injects dependencies, binds views and sets up the toolbar, then
 * creates an InboxPresenter2 over the message store and asks it to load; the presenter answers
 * through showMessages or showEmpty. Every page that becomes selected, including the first, is
 * posted as an event on the EventBus. Messages without a primary call-to-action link are handed to
 * the presenter for deletion once they are seen. onDestroy destroys and detaches the presenter.
 */
package com.obvaria.driver.message;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;

import dark.MessageDateTimeUtils;
import dark.AppToolbar;
import dark.BaseDriverActivity;
import dark.CampaignMessageData;
import dark.CompatToast;
import dark.InAppMessage;
import dark.InboxAnalytics;
import dark.InboxMessageEvent;
import dark.InboxMessageStore;
import dark.InboxPresenter2;
import dark.InboxView;
import dark.MessagePagerAdapter;
import dark.ProfileRepository;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import androidx.viewpager.widget.ViewPager;
import butterknife.ButterKnife;

public class MessageDetailActivity extends BaseDriverActivity implements InboxView {
    @Inject
    public MessageDateTimeUtils dateTimeUtils;
    @Inject
    public ProfileRepository driverProfileRepo;
    @Inject
    public EventBus eventBus;
    @Inject
    public InboxAnalytics inboxEventTracker;
    @Inject
    public InboxMessageStore inboxUsecase;
    private MessagePagerAdapter pagerAdapter;
    private InboxPresenter2 presenter;
    @BindView(R.id.messageContainerViewPager)
    ViewPager messageContainerViewPager;
    /**
     * Replaced by the list passed to showMessages; the page listener indexes into whatever list is
     * held here.
     */
    private List<InAppMessage> messages = new ArrayList();
    /**
     * Must be a valid index into the loaded list, because showMessages reads that element
     * directly.
     */
    private int startPosition = 0;
    @BindView(R.id.toolbar)
    AppToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
        setContentView(2131558476);
        setUnbinder(ButterKnife.bind(this));
        // getExtras() is used without a check, so the activity expects to be started with extras;
        // if the key is missing, getInt gives 0.
        this.startPosition = getIntent().getExtras().getInt("message_position");
        setupToolbar();
        // The presenter is built here rather than injected, and the view is attached before
        // loadMessages so that results have somewhere to go.
        this.presenter = new InboxPresenter2(this.inboxUsecase);
        this.presenter.attachView(this);
        this.presenter.loadMessages();
    }

    private void trackMessageOpened(InAppMessage inAppMessage) {
        // Date and time both come from the message's created date with the same pattern; profile
        // id and vehicle type come from the stored driver profile.
        CampaignMessageData campaignMessageData = new CampaignMessageData(inAppMessage.getId(), this.dateTimeUtils.formatDate(inAppMessage.getCreatedDate(), "yyyy-MM-dd HH:mm"), MessageDateTimeUtils.formatTime(inAppMessage.getCreatedDate(), "yyyy-MM-dd HH:mm"), inAppMessage.getSubject(), this.driverProfileRepo.getProfile().getId(), this.driverProfileRepo.getProfile().getVehicleType(), inAppMessage.hasPrimaryCtaLink());
        this.eventBus.post(new InboxMessageEvent(campaignMessageData));
    }

    @SuppressLint("RestrictedApi")
    private void setupToolbar() {
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.toolbarTitle.setText(getString(2131887280));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // On the matching item id the activity finishes, and the item is still passed to the
        // superclass.
        if (item.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Presenter teardown happens before super.onDestroy.
        this.presenter.destroy();
        this.presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showMessages(List<InAppMessage> messages2) {
        this.messages = messages2;
        // The start page is reported here by hand, because setCurrentItem runs before the listener
        // is added and so cannot trigger onPageSelected for it.
        onMessagePageSelected(this.messages.get(this.startPosition));
        this.pagerAdapter = new MessagePagerAdapter(this, messages2, this.inboxEventTracker, this.inboxUsecase);
        this.messageContainerViewPager.setAdapter(this.pagerAdapter);
        this.messageContainerViewPager.setCurrentItem(this.startPosition);
        this.messageContainerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                // Later page changes look up the message by page index in the current list.
                MessageDetailActivity.this.onMessagePageSelected(MessageDetailActivity.this.messages.get(i));
            }
        });
    }

    @Override
    public void showEmpty() {
        // With nothing to page through, a toast is shown and the screen closes.
        CompatToast.Companion.makeText(getApplicationContext(), getString(2131886984), 1).show();
        finish();
    }

    private void onMessagePageSelected(InAppMessage inAppMessage) {
        trackMessageOpened(inAppMessage);
        // Messages with a primary call-to-action link are kept; all others are deleted after being
        // viewed once.
        if (!inAppMessage.hasPrimaryCtaLink()) {
            this.presenter.deleteMessage(inAppMessage);
        }
    }
}
