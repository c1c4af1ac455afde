package com.obvaria.driver.dropoff;

import static com.obvaria.driver.StartedAppRule.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.cancellations.GoKilatCancelReasonDialogFragment;
import com.obvaria.driver.gokilatshipment.ShipmentsActivity;
import dark.BookingList;
import dark.GoKilatBooking;
import dark.PersonName;
import dark.Place;
import dark.CancelReasonModel;
import java.util.ArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Kilat drop-off, as the shipment list opens it once a shipment's trip has started, and its cancel reasons. */
@RunWith(RobolectricTestRunner.class)
public class GoKilatDropOffActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void theStartedShipmentOpensItsDropOff() {
        GoKilatDropOffActivity screen = open();
        assertEquals(screen.getString(com.obvaria.driver.R.string.kilat_drop_off_title), screen.getSupportActionBar().getTitle());
        assertEquals("KL-1", screen.getSupportActionBar().getSubtitle());
    }

    /** The reasons that the presenter fetches for a cancelled delivery show in the Kilat reasons dialog. */
    @Test
    public void theDropOffShowsTheKilatCancelReasons() {
        GoKilatDropOffActivity screen = open();
        ArrayList<CancelReasonModel> reasons = new ArrayList<>();
        reasons.add(new CancelReasonModel("R1", "Receiver not home"));
        screen.showItems(reasons);
        shadowOf(Looper.getMainLooper()).idle();

        GoKilatCancelReasonDialogFragment dialog = (GoKilatCancelReasonDialogFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GoKilatCancelReasonDialogFragment).findFirst().get();
        assertTrue(shows(dialog.getDialog().getWindow().getDecorView(), "Receiver not home"));
    }

    private static GoKilatDropOffActivity open() {
        ArrayList<GoKilatBooking> legs = new ArrayList<>();
        legs.add(leg("Sari", "completed", "pickup"));
        legs.add(leg("Budi", "started", "dropoff"));
        ShipmentsActivity shipments = Robolectric.buildActivity(ShipmentsActivity.class,
                new Intent().putParcelableArrayListExtra("com.obvaria.driver.gokilatshipment.BOOKING_LEGS_KEY", legs)).setup().get();
        // The list's presenter hands on the shipment's legs once the trip has started.
        shipments.updateBookings(new BookingList(new ArrayList<>(legs)));
        Intent started = shadowOf(shipments).getNextStartedActivity();

        GoKilatDropOffActivity screen = Robolectric.buildActivity(GoKilatDropOffActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        return screen;
    }

    private static GoKilatBooking leg(String name, String status, String type) {
        return new GoKilatBooking(name, "Jl. Sudirman 1", status, new PersonName(name, null), new Place(name, "Jl. Sudirman 1", null, "Gate 2", "-6.2", "106.8"),
                null, type, null, "KL-1", null, 25000.0, null, null, null, 1, null, null, null, null, null);
    }
}
