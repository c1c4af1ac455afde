package com.obvaria.driver.recipientdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatActivity;
import com.obvaria.driver.StartedAppRule;
import dark.BookingParcel;
import dark.GoKilatBooking;
import dark.JobData;
import dark.PersonName;
import dark.Place;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The two recipient-details screens, opened with the intents the drop-off screens build; each sets
 * its own toolbar as the action bar, which the manifest's theme must leave free. A name typed and
 * submitted sends the drop-off's request (its path is a hidden string, so it fails as it is built)
 * under the loading dialog, which the request's failure closes.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipientDetailsScreensTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private static <T extends AppCompatActivity> T open(Class<T> screen, Activity opener) {
        Intent started = shadowOf(opener).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, started).setup().get();
        assertNotNull(activity.getSupportActionBar());
        assertTrue(activity.findViewById(com.obvaria.driver.R.id.toolbar).isShown());
        return activity;
    }

    private static void submitName(Activity screen) throws InterruptedException {
        ViewGroup form = (ViewGroup) ((ViewGroup) screen.findViewById(com.obvaria.driver.R.id.layoutCardView)).getChildAt(0);
        ((EditText) form.getChildAt(2)).setText("Ana");
        form.getChildAt(3).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog);
        for (int i = 0; i < 100 && loading.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(loading.isShowing());
    }

    @Test
    public void theDropOffOpensTheRecipientDetails() throws InterruptedException {
        BookingParcel dropOffLeg = new BookingParcel("L-2", "started", "dropoff", new PersonName("Ana", null),
                new Place("Stasiun Gambir", "Jl. Medan Merdeka", null, null, "-6.17", "106.83"), null, null, null, "0811", null, null, 15000.0, false, "cash");
        JobData booking = new JobData("B-1", "SEND", 1, "SEND-42", "active", 15000.0, null, dropOffLeg, null, null, null, null);
        Activity dropOff = Robolectric.buildActivity(Activity.class).setup().get();
        dropOff.startActivity(new Intent(dropOff, RecipientDetailsActivity.class)
                .putExtra("com.obvaria.driver.NEW_BOOKING_KEY", booking));
        submitName(open(RecipientDetailsActivity.class, dropOff));
    }

    @Test
    public void theKilatDropOffOpensTheRecipientDetailsOfItsLeg() throws InterruptedException {
        GoKilatBooking leg = new GoKilatBooking("Ani", "from", "active", null, null, null, "KILAT", "to", "KL-1", null,
                null, null, null, null, 1, null, null, null, null, null);
        Activity dropOff = Robolectric.buildActivity(Activity.class).setup().get();
        dropOff.startActivity(new Intent(dropOff, GoKilatRecipientDetailsActivity.class)
                .putExtra("com.obvaria.driver.codeverification.BOOKING_LEG_KEY", leg)
                .putExtra("com.obvaria.driver.codeverification.PACKAGE_CODE_KEY", "")
                .putExtra("com.obvaria.driver.codeverification.RESOLUTION_KEY", ""));
        submitName(open(GoKilatRecipientDetailsActivity.class, dropOff));
    }
}
