package dark;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The overlay card that the code preview shows its body in: showing it puts the body in a
 * full-screen card over the activity's content; hiding it closes the card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CardOverlayTest {

    @Test
    public void showingPutsTheBodyInACardOverTheContentAndHidingClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView body = new TextView(activity);
        CardOverlay overlay = new CardOverlay(activity, body);
        assertFalse(overlay.isShowing());

        overlay.show(null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(overlay.isShowing());
        View content = activity.findViewById(android.R.id.content);
        ViewParent parent = body.getParent();
        while (parent != null && parent != content) {
            parent = parent.getParent();
        }
        assertSame(content, parent);

        overlay.hide(null);
        assertFalse(overlay.isShowing());
    }
}
