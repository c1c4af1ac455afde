package com.obvaria.driver.welrolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import androidx.fragment.app.Fragment;
import dark.NanoChatFragment;
import android.os.Bundle;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.deeplink.GoJekDriverDispatcher;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The help article link, with the help centre off, opens WelrolixActivity, which sets its own
 * toolbar as the action bar: the manifest's theme must leave it free.
 */
@RunWith(RobolectricTestRunner.class)
public class WelrolixActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void theHelpArticleLinkOpensTheScreenUnderItsOwnToolbar() {
        Intent started = GoJekDriverDispatcher.registerWelrolixDeeplink(RuntimeEnvironment.getApplication(), new Bundle());
        assertEquals(WelrolixActivity.class.getName(), started.getComponent().getClassName());
        WelrolixActivity screen = Robolectric.buildActivity(WelrolixActivity.class, started).setup().get();
        assertNotNull(screen.getSupportActionBar());
        assertTrue(screen.findViewById(com.obvaria.driver.R.id.toolbar).isShown());
        assertTrue(TextUtils.isEmpty(screen.getSupportActionBar().getTitle()));
    }

    /** A help link naming an article starts the chat widget (NanoChatFragment) for it inside the screen. */
    @Test
    public void anArticleLinkOpensTheChatWidgetForThatArticle() {
        Intent started = GoJekDriverDispatcher.registerWelrolixDeeplink(RuntimeEnvironment.getApplication(), new Bundle())
                .setData(Uri.parse(GoJekDriverDispatcher.SCHEME + "welrolix?articleId=a-7"));
        WelrolixActivity screen = Robolectric.buildActivity(WelrolixActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        WelrolixFragment help = (WelrolixFragment) screen.getSupportFragmentManager().getFragments().get(0);
        Fragment chat = help.getChildFragmentManager().findFragmentById(2131362535);
        assertTrue(String.valueOf(chat), chat instanceof NanoChatFragment);
        assertNotNull(chat.getView());
    }
}
