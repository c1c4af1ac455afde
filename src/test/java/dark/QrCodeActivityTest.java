/*
 * Starts QrCodeActivity with an intent carrying a GoKilatBooking whose booking id is set. It then
 * checks that the toolbar subtitle shows that id and the title comes from a string resource. It
 * also checks that the icon holds a 280-pixel-wide bitmap whose sampled pixels follow the layout
 * of a QR code.
 */
package dark;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import com.obvaria.driver.StartedAppRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QrCodeActivityTest {
    @Rule public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void showsTheBookingsIdAsAQrCodeUnderItsToolbar() {
        // Every constructor argument is null; the test sets only bookingId, which is the one value
        // it checks on screen.
        GoKilatBooking leg = new GoKilatBooking(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null);
        leg.bookingId = "KLT-123";
        // The extra key must match the key the activity reads the booking leg from, or the screen
        // gets no booking.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QrCodeActivity.class)
                .putExtra("com.obvaria.driver.pickup.qrcodedisplayactivity.bookingLeg", leg);

        QrCodeActivity activity = Robolectric.buildActivity(QrCodeActivity.class, intent).setup().get();

        assertEquals("KLT-123", activity.getSupportActionBar().getSubtitle());
        assertEquals(activity.getString(R.string.qr_toolbar_title), activity.getSupportActionBar().getTitle());
        // The cast assumes the image view was given a BitmapDrawable holding the generated code.
        Bitmap code = ((BitmapDrawable) activity.binding.icon.getDrawable()).getBitmap();
        assertEquals(280, code.getWidth());
        // Version 1 (21 modules) at 9 px a module is centred 45 px in: the quiet zone is white and
        // the finder pattern's corner module black.
        assertEquals(Color.WHITE, code.getPixel(20, 20));
        // The black pixel is compared with the app's black color resource rather than Color.BLACK,
        // so the code is drawn in that color.
        assertEquals(activity.getColor(R.color.black), code.getPixel(50, 50));
    }
}
