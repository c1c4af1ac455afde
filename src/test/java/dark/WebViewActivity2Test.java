/*
 * Opens WebViewActivity2 from the Intent that its companion createIntent builds from a title and
 * an address. It checks the title text and the loaded address, drives the screen's own
 * WebChromeClient to full progress, and taps one view to close the screen. Views are looked up by
 * AppResourceIds3 ids and typed as the checks need them.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.obvaria.driver.StartedAppRule;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The how-to page as the job instructions card opens it, through the screen's createIntent. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivity2Test {
    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void showsTheTitledPageUntilItsCloseButtonIsTapped() {
        WebViewActivity2 screen = Robolectric.buildActivity(WebViewActivity2.class,
                WebViewActivity2.Companion.createIntent(RuntimeEnvironment.getApplication(), "How it works", "https://127.0.0.1/how")).setup().get();
        WebView web = screen.findViewById(AppResourceIds3.ViewIds.id7f0a0f6a);
        LinearProgressIndicator progress = screen.findViewById(AppResourceIds3.ViewIds.id7f0a09ee);
        assertEquals("How it works", ((TextView) screen.findViewById(AppResourceIds3.ViewIds.id7f0a0da1)).getText().toString());
        assertEquals("https://127.0.0.1/how", shadowOf(web).getLastLoadedUrl());

        // Calls the WebChromeClient the screen installed, read back through the shadow, as the
        // WebView would once loading ends. At 100 the indicator is gone.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());

        // Clicking this view must finish the activity.
        screen.findViewById(AppResourceIds3.ViewIds.id7f0a026c).performClick();
        assertTrue(screen.isFinishing());
    }
}
