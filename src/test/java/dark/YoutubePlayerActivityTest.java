package dark;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.obvaria.driver.StartedAppRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class YoutubePlayerActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * Opened for full screen as the lesson player opens it, the player screen starts its player
     * with the app's key; where the YouTube service is missing it reports why the player failed,
     * and shows no dialog, as that is no error the driver can fix.
     */
    @Test
    public void reportsAPlayerThatCannotStart() {
        Activity lesson = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = YoutubePlayerActivity.Companion.createIntent(lesson, "lesson-video");

        Robolectric.buildActivity(YoutubePlayerActivity.class, intent).setup();

        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.throwable instanceof IllegalStateException
                && log.throwable.getMessage().equals("Error initializing the YoutubePlayer (SERVICE_MISSING)")));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
