/*
 * Creates the pending and chained booking stores on Robolectric-backed preferences and checks what
 * they read back after saves and clears. Bookings are built from JSON through Gson, each with an
 * order number, a service type and booked status.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.google.gson.Gson;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The pending and chained booking stores, on the preferences that BookingStoreModule gives them,
 * as the booking repository reads them back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookingStoresTest {

    private static Booking<?, ?> booking(String orderNumber, int serviceType) {
        return new Gson().fromJson("{\"order_number\":\"" + orderNumber + "\",\"service_type\":" + serviceType
                + ",\"status\":\"booked\"}", TransportBooking.class);
    }

    @Test
    public void aPendingBookingIsReadBackUntilTheStoreIsCleared() {
        // The store reads and writes through a client on the preferences of the given name.
        BookingStorage pending = BookingStorage.Companion.create(
                new ClientBuilder(RuntimeEnvironment.getApplication(), "pref_pending_booking_store"));
        Booking<?, ?> ride = booking("RB-1", ServiceType.GO_RIDE.getType());

        pending.saveBooking(ride);

        // Read back by order number, the saved booking compares equal and is reported PENDING; an
        // unknown number gives null.
        assertEquals(ride, pending.getBooking("RB-1").getValue());
        assertEquals(BookingState.PENDING, pending.getBookingState("RB-1"));
        assertNull(pending.getBookingState("RB-2"));
        pending.clear();
        // After clear, the lookup returns an empty value instead of the old booking.
        assertFalse(pending.getBooking("RB-1").hasValue());
    }

    @Test
    public void theFirstBookingOfASavedChainIsTheCurrentOne() {
        BookingEvents chained = BookingEvents.Companion.create(
                new ClientBuilder(RuntimeEnvironment.getApplication(), "pref_chained_booking_store"));

        chained.saveBookings(Arrays.asList(booking("CAR-1", ServiceType.GO_CAR.getType()),
                booking("CAR-2", ServiceType.GO_CAR.getType())));

        // The first booking in the saved list is the current one; here its title is its order
        // number.
        assertEquals("CAR-1", chained.getCurrentBooking().getTitle());
        assertEquals(BookingState.CHAINED, chained.getBookingState("CAR-2"));
        // Saving a new chain replaces the old one, so CAR-1 no longer has a state.
        chained.saveBookings(Arrays.asList(booking("CAR-3", ServiceType.GO_CAR.getType())));
        assertNull(chained.getBookingState("CAR-1"));
    }
}
