/*
 * Starts WebViewActivity3 with only the "web_url" extra and reaches its views through the screen's
 * InsuranceBinding. It checks that the web view loaded the address with JavaScript enabled, and
 * that the progress bar follows the progress reported to the screen's chrome client.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.obvaria.driver.StartedAppRule;
import org.junit.Rule;

/** The page screen as the home screen's showTitle opens it: the "web_url" extra. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivity3Test {
    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void loadsThePageWithScriptsOnAndDropsTheProgressBarAtFullProgress() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity3.class);
        intent.putExtra("web_url", "https://127.0.0.1/survey");

        WebViewActivity3 screen = Robolectric.buildActivity(WebViewActivity3.class, intent).setup().get();
        InsuranceBinding binding = screen.getBinding();
        assertEquals("https://127.0.0.1/survey", shadowOf(binding.webView).getLastLoadedUrl());
        // JavaScript must be on in the web view's settings once setup finishes.
        assertTrue(binding.webView.getSettings().getJavaScriptEnabled());

        // At 30 the bar stays visible and holds 30; at 100 it is hidden.
        shadowOf(binding.webView).getWebChromeClient().onProgressChanged(binding.webView, 30);
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());
        assertEquals(30, binding.progressBar.getProgress());
        shadowOf(binding.webView).getWebChromeClient().onProgressChanged(binding.webView, 100);
        assertEquals(View.GONE, binding.progressBar.getVisibility());
    }
}
