package com.obvaria.driver.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The older message list that the profile page opens when the inbox is off: the app component
 * injects its store and the list presenter fetches the stored messages; with none stored the store
 * answers an empty-result error and the screen shows its empty page.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityV2Test {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void withNoStoredMessageTheEmptyPageShows() throws Exception {
        MessageActivityV2 screen = Robolectric.buildActivity(MessageActivityV2.class).setup().get();
        assertTrue(TextUtils.isEmpty(screen.getSupportActionBar().getTitle()));
        View empty = screen.findViewById(R.id.empty_message_container);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(screen.getString(R.string.inbox_empty),
                ((TextView) screen.findViewById(R.id.text_empty_message)).getText().toString());
    }
}
