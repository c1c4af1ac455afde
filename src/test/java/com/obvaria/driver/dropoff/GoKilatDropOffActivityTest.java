package com.obvaria.driver.dropoff;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.gokilatshipment.ShipmentsActivity;
import dark.BookingList;
import dark.GoKilatBooking;
import dark.PersonName;
import dark.Place;
import java.util.ArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Kilat drop-off, as the shipment list opens it once a shipment's trip has started. */
@RunWith(RobolectricTestRunner.class)
public class GoKilatDropOffActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void theStartedShipmentOpensItsDropOff() {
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

        assertEquals(screen.getString(com.obvaria.driver.R.string.kilat_drop_off_title), screen.getSupportActionBar().getTitle());
        assertEquals("KL-1", screen.getSupportActionBar().getSubtitle());
    }

    private static GoKilatBooking leg(String name, String status, String type) {
        return new GoKilatBooking(name, "Jl. Sudirman 1", status, new PersonName(name, null), new Place(name, "Jl. Sudirman 1", null, "Gate 2", "-6.2", "106.8"),
                null, type, null, "KL-1", null, 25000.0, null, null, null, 1, null, null, null, null, null);
    }
}
