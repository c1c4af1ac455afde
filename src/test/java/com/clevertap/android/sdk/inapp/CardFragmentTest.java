/*
 * Robolectric tests that attach a footer card to the started root screen and check what it draws
 * from a footer-template notification. They cover the background, the title and message with their
 * colors, the hidden icon, and the layout of one or two buttons. show builds the notification and
 * returns the card's view once the main looper has run its queued work.
 */
package com.clevertap.android.sdk.inapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.root.RootActivity;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Nothing in the app opens the footer card: the CleverTap SDK's in-app controller adds its own footer
 * to the running activity's content, with the notification and the instance's config as arguments.
 * The test adds the card to the started root screen the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class CardFragmentTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * Only the buttons array varies between tests; it is spliced into fixed JSON that sets the
     * background, title and message with their colors.
     */
    private View show(String buttons) throws Exception {
        RootActivity root = startedApp.startRootAsCarDriver();
        Bundle args = new Bundle();
        args.putParcelable("inApp", new CTInAppNotification().initWithJSON(new JSONObject("{\"type\":\"footer-template\","
                + "\"bg\":\"#1A237E\",\"title\":{\"text\":\"Bonus week\",\"color\":\"#FFFFFF\"},"
                + "\"message\":{\"text\":\"Drive 20 trips\",\"color\":\"#FFEB3B\"},\"buttons\":" + buttons + "}"), false));
        args.putParcelable("config", CleverTapAPI.getDefaultInstance(root).getCoreState().getConfig());
        CardFragment card = new CardFragment();
        card.setArguments(args);
        // commitNow attaches the card synchronously, and idling the main looper then runs whatever
        // was posted, so the views are complete before any assertion.
        root.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        shadowOf(getMainLooper()).idle();
        return card.requireView();
    }

    @Test
    public void showsTheNotificationsTextAndButtonsOnItsBackground() throws Exception {
        View card = show("[{\"text\":\"Details\"},{\"text\":\"Later\"}]");

        // A six-digit color gets an opaque alpha: #1A237E reads back as 0xFF1A237E, and #FFFFFF
        // and #FFEB3B below likewise become 0xFFFFFFFF and 0xFFFFEB3B.
        assertEquals(0xFF1A237E, ((ColorDrawable) card.findViewById(R.id.footer_relative_layout).getBackground()).getColor());
        TextView title = card.findViewById(R.id.footer_title);
        assertEquals("Bonus week", title.getText().toString());
        assertEquals(0xFFFFFFFF, title.getCurrentTextColor());
        TextView message = card.findViewById(R.id.footer_message);
        assertEquals("Drive 20 trips", message.getText().toString());
        assertEquals(0xFFFFEB3B, message.getCurrentTextColor());
        // The JSON carries no image, and the icon is expected to be gone.
        assertEquals(View.GONE, card.findViewById(R.id.footer_icon).getVisibility());
        assertEquals("Details", ((Button) card.findViewById(R.id.footer_button_1)).getText().toString());
        assertEquals("Later", ((Button) card.findViewById(R.id.footer_button_2)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.footer_button_2).getVisibility());
    }

    @Test
    public void aSingleButtonTakesTheWholeRow() throws Exception {
        View card = show("[{\"text\":\"Details\"}]");

        Button only = card.findViewById(R.id.footer_button_1);
        assertEquals(View.VISIBLE, only.getVisibility());
        // With one button it is expected to have weight 2, compared with delta 0, while the second
        // button is gone.
        assertEquals(2f, ((LinearLayout.LayoutParams) only.getLayoutParams()).weight, 0f);
        assertEquals(View.GONE, card.findViewById(R.id.footer_button_2).getVisibility());
    }
}
