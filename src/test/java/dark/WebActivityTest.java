package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.obvaria.driver.StartedAppRule;
import org.junit.Rule;

/** The web page screen as the home screen's shuffle card opens it: the "web_url" extra. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void loadsTheGivenPageAndHidesTheProgressBarOnceItIsLoaded() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        intent.putExtra("web_url", "https://127.0.0.1/schedule");
        intent.putExtra("web_title", "Schedule");

        WebActivity screen = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        ImageChooserWebView web = screen.findViewById(R.id.web_view);
        ProgressBar progress = screen.findViewById(R.id.progress_bar);
        assertEquals("https://127.0.0.1/schedule", shadowOf(web).getLastLoadedUrl());
        assertEquals("Schedule", "" + screen.getSupportActionBar().getTitle());

        screen.onProgressChanged(40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, progress.getProgress());
        screen.onProgressChanged(100);
        assertEquals(View.GONE, progress.getVisibility());

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
