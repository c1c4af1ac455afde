package com.obvaria.driver.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A message's detail page as the message list's row opens it (its list position in the intent): the
 * row shows the message's subject, the app component injects the page's store, and the stored
 * messages are paged with the chosen one shown.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void theStoredMessagesArePagedAtTheChosenOne() throws Exception {
        GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
        Thread push = new Thread(() -> app.messageStore.onMessageReceived(
                "Rain bonus", "<p>Double fares today</p>", "Message", "m-1", null, null, "Double"));
        push.start();
        push.join();

        MessageActivityV2 list = Robolectric.buildActivity(MessageActivityV2.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerview_message);
        for (int i = 0; i < 50 && rows.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        TextView subject = (TextView) ((android.view.ViewGroup) rows.getChildAt(0)).getChildAt(0);
        assertEquals("Rain bonus", subject.getText().toString());
        rows.getChildAt(0).performClick();
        Intent row = shadowOf(list).getNextStartedActivity();
        assertEquals(0, row.getIntExtra("message_position", -1));
        MessageDetailActivity screen = Robolectric.buildActivity(MessageDetailActivity.class, row).setup().get();
        assertTrue(TextUtils.isEmpty(screen.getSupportActionBar().getTitle()));
        ViewPager pager = screen.findViewById(R.id.messageContainerViewPager);
        for (int i = 0; i < 50 && pager.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertFalse(screen.isFinishing());
    }
}
