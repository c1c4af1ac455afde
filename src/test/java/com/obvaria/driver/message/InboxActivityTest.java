package com.obvaria.driver.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.car.R;
import com.obvaria.driver.ulysses.comms.inbox.InboxFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        InboxFragment inbox = (InboxFragment) screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(inbox.getPresenter());

        View empty = inbox.requireView().findViewById(R.id.empty_inbox);
        for (int i = 0; i < 50 && empty.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
