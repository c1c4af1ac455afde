package com.obvaria.driver.completePending;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.gokilatshipment.ShipmentsActivity;
import dark.GoKilatBooking;
import dark.PersonName;
import dark.Place;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The pending-shipment screen that the shipments list opens with both legs: its data-bound layout
 * inflates and its bar names the drop-off leg.
 */
@RunWith(RobolectricTestRunner.class)
public class CompletePendingShipmentActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void opensWithBothLegsFromTheShipmentsList() {
        ShipmentsActivity shipments = Robolectric.buildActivity(ShipmentsActivity.class).get();
        shipments.updateBooking(leg("KL-1", "Sari"), leg("KL-2", "Budi"));
        Intent started = shadowOf(shipments).getNextStartedActivity();

        CompletePendingShipmentActivity screen = Robolectric.buildActivity(CompletePendingShipmentActivity.class, started).setup().get();

        assertEquals("Pending shipment", screen.getSupportActionBar().getTitle());
        assertEquals("KL-2", screen.getSupportActionBar().getSubtitle());
    }

    private static GoKilatBooking leg(String bookingId, String name) {
        return new GoKilatBooking(name, "Jl. Sudirman 1", "active", new PersonName(name, null), new Place(name, "Jl. Sudirman 1", null, null, "-6.2", "106.8"),
                null, "KILAT", null, bookingId, null, 25000.0, null, null, null, 1, null, null, null, null, null);
    }
}
