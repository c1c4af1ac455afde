/*
 * Checks that dpToPx multiplies by the screen density and returns 0 when there is no context.
 */
package dark;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DimensionUtilsTest {
    @Test
    @Config(qualifiers = "hdpi")
    public void dpToPxScalesByTheScreenDensity() {
        // An hdpi screen has density 1.5, so 10 dp becomes 15 px.
        assertEquals(15f, DimensionUtils.dpToPx(RuntimeEnvironment.getApplication(), 10f), 0f);
        assertEquals(0f, DimensionUtils.dpToPx(null, 10f), 0f);
    }
}
