package com.obvaria.driver.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.splashscreen.SplashActivity;
import com.obvaria.driver.ulysses.helpCenter.HelpLauncherActivity;
import com.obvaria.helpcenter.articleDetail.ArticleDetailFragment;
import com.obvaria.helpcenter.helpMain.HelpMainActivity;
import dark.GoJekDriverDeepLinkParser;
import java.util.Collections;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A deep link opened while the driver is offline: the link's scheme leads it to the link screen, which
 * the app component injects and which sends the driver to the splash screen instead of the link's page and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void anOfflineDriverIsSentToTheSplashScreen() {
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse(GoJekDriverDeepLinkParser.entries.get(3).getUriTemplate())).addCategory(Intent.CATEGORY_BROWSABLE);
        // The link from outside the app (a browser's) reaches the link screen through its intent filter.
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo;
        assertEquals(DeepLinkActivity.class.getName(), target.name);
        DeepLinkActivity screen = Robolectric.buildActivity(DeepLinkActivity.class, link.setClassName(target.packageName, target.name)).setup().get();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(screen.isFinishing());
    }

    /**
     * The help-centre article and article-group links, the help centre on: the help launcher that
     * the dispatcher's intent starts hands on to the help page, which opens the article or the group under the help centre's title.
     */
    @Test
    public void theHelpCentreLinksOpenTheHelpPage() {
        Context app = startedApp.signInDriver("car");
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("feature_help_center_enabled", true));
        try {
            Bundle article = new Bundle();
            article.putString("articleId", "a-7");
            Bundle group = new Bundle();
            group.putString("articleGroupId", "g-3");
            Intent[] links = {GoJekDriverDispatcher.registerHelpCenterArticleDeeplink(app, article),
                    GoJekDriverDispatcher.registerHelpCenterArticleGroupDeeplink(app, group)};
            for (Intent link : links) {
                HelpLauncherActivity launcher = Robolectric.buildActivity(HelpLauncherActivity.class, link).setup().get();
                HelpMainActivity page = Robolectric.buildActivity(HelpMainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
                TextView heading = page.findViewById(R.id.tool_bar_heading);
                assertEquals(page.getString(R.string.title_help_center), heading.getText().toString());
                // The toolbar shows that heading alone; the article link opens the article, the group link its group.
                assertTrue(TextUtils.isEmpty(((Toolbar) page.findViewById(R.id.help_tool_bar)).getTitle()));
                assertEquals(link == links[0], page.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ArticleDetailFragment);
            }
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("feature_help_center_enabled", false));
        }
    }
}
