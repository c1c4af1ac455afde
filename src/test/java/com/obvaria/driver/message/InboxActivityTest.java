package com.obvaria.driver.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.car.R;
import com.obvaria.driver.ulysses.comms.inbox.InboxFragment;
import dark.MessageDetailFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The inbox that the profile page opens: the app component injects the screen, its screen injectors
 * give the inbox page its presenter, and with no stored message the page shows the empty inbox.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void anEmptyInboxShowsItsEmptyPage() throws Exception {
        InboxActivity screen = Robolectric.buildActivity(InboxActivity.class).setup().get();
        assertNull(screen.getSupportActionBar());
        InboxFragment inbox = (InboxFragment) screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(inbox.getPresenter());

        View empty = inbox.requireView().findViewById(R.id.empty_inbox);
        for (int i = 0; i < 50 && empty.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    /** A stored message's row opens its detail page over the inbox, injected by the app's screen injectors, at that message. */
    @Test
    public void aMessageRowOpensItsDetailPage() throws Exception {
        GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
        Thread push = new Thread(() -> app.messageStore.onMessageReceived(
                "Rain bonus", "<p>Double fares today</p>", "Message", "m-1", null, null, "Double"));
        push.start();
        push.join();
        InboxActivity screen = Robolectric.buildActivity(InboxActivity.class).setup().get();
        InboxFragment inbox = (InboxFragment) screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        RecyclerView rows = inbox.requireView().findViewById(R.id.messages);
        for (int i = 0; i < 50 && rows.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            rows.measure(0, 0);
            rows.layout(0, 0, 480, 800);
        }
        rows.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        MessageDetailFragment detail = (MessageDetailFragment) inbox.getChildFragmentManager().findFragmentById(R.id.fr_message_detail);
        assertNotNull(detail.getPresenter());
        ViewPager pages = detail.requireView().findViewById(R.id.message_body);
        assertEquals(1, pages.getAdapter().getCount());
        assertEquals(0, pages.getCurrentItem());
    }

    /** The detail page's view made again while the page itself survives (as on return from the back stack) still pages each message once. */
    @Test
    public void aRecreatedDetailViewPagesEachMessageOnce() throws Exception {
        GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
        Thread push = new Thread(() -> app.messageStore.onMessageReceived(
                "Rain bonus", "<p>Double fares today</p>", "Message", "m-1", null, null, "Double"));
        push.start();
        push.join();
        InboxActivity screen = Robolectric.buildActivity(InboxActivity.class).setup().get();
        InboxFragment inbox = (InboxFragment) screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        RecyclerView rows = inbox.requireView().findViewById(R.id.messages);
        for (int i = 0; i < 50 && rows.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            rows.measure(0, 0);
            rows.layout(0, 0, 480, 800);
        }
        rows.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageDetailFragment detail = (MessageDetailFragment) inbox.getChildFragmentManager().findFragmentById(R.id.fr_message_detail);

        inbox.getChildFragmentManager().beginTransaction().detach(detail).commitNow();
        inbox.getChildFragmentManager().beginTransaction().attach(detail).commitNow();

        ViewPager pages = detail.requireView().findViewById(R.id.message_body);
        assertEquals(1, pages.getAdapter().getCount());
    }
}
