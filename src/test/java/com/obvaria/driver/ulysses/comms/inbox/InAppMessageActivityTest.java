package com.obvaria.driver.ulysses.comms.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.Collections;
import com.obvaria.driver.car.R;
import dark.WebViewActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The new in-app message screen, which the app's message display manager opens over the screen in
 * front for a pushed message while the new design's remote toggle is on: the app's activity injectors give it
 * its presenter, a message with a call to action shows its label and offers to read it later, and
 * reading later with nothing else queued closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppMessageActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void aMessageWithAnActionOffersItAndReadLaterCloses() throws Exception {
        GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("is_new_in_app_design_enabled", true));
        try {
            Thread push = new Thread(() -> app.messageStore.onMessageReceived(
                    "Rain bonus", "<p>Double fares today</p>", "Message", "m-1", "Claim", "https://localhost/bonus", "Double"));
            push.start();
            push.join();
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("is_new_in_app_design_enabled", false));
        }
        Intent opened = shadowOf(front).getNextStartedActivity();
        assertEquals(InAppMessageActivity.class.getName(), opened.getComponent().getClassName());

        InAppMessageActivity screen = Robolectric.buildActivity(InAppMessageActivity.class, opened).setup().get();
        assertEquals(screen.getString(R.string.inbox_message_title), "" + screen.getSupportActionBar().getTitle());
        Button primary = screen.findViewById(R.id.btn_primary_cta);
        Button secondary = screen.findViewById(R.id.btn_secondary_cta);
        assertEquals(View.VISIBLE, primary.getVisibility());
        assertEquals("Claim", primary.getText().toString());
        assertEquals(screen.getString(R.string.ulysses_read_later_message), secondary.getText().toString());
        assertFalse(screen.isFinishing());

        secondary.performClick();
        assertTrue(screen.isFinishing());
    }
    /** The message's action opens its page in WebViewActivity, which the app's activity injectors give its presenter. */
    @Test
    public void theActionOpensTheMessagePage() throws Exception {
        GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
        Thread push = new Thread(() -> app.messageStore.onMessageReceived(
                "Rain bonus", "<p>Double fares today</p>", "Message", "m-1", "Claim", "https://localhost/bonus", "Double"));
        push.start();
        push.join();
        InAppMessageActivity screen = Robolectric.buildActivity(InAppMessageActivity.class,
                InAppMessageActivity.Companion.createIntent(app)).setup().get();

        screen.findViewById(R.id.btn_primary_cta).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();
        assertNotNull(page.getPresenter());
        assertEquals("https://localhost/bonus", shadowOf((WebView) page.findViewById(2131365742)).getLastLoadedUrl());
    }

    /** A link without a scheme, such as a relative path in the message, is not opened and does not crash the screen. */
    @Test
    public void aLinkWithoutSchemeIsNotHandled() throws Exception {
        GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
        Thread push = new Thread(() -> app.messageStore.onMessageReceived(
                "Rain bonus", "<p>Double fares today</p>", "Message", "m-1", "Claim", "bonus/details", "Double"));
        push.start();
        push.join();
        InAppMessageActivity screen = Robolectric.buildActivity(InAppMessageActivity.class,
                InAppMessageActivity.Companion.createIntent(app)).setup().get();

        assertFalse(screen.canHandleLink("bonus/details"));
    }
}
