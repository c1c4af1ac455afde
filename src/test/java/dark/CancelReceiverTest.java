package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.gson.Gson;
import com.obvaria.driver.common.MyLocation;
import com.obvaria.driver.deps.PushNotificationsModule;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The cancellation receivers as the shipment and pickup screens register them, fed the broadcast
 * that CancelledBookingAction sends when a booking is cancelled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CancelReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<CancelledBooking> received = new ArrayList<>();

    private void register(android.content.BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("CANCELLED_BOOKING_BROADCAST_KEY"));
    }

    private void cancel(CancelledBooking booking) {
        Intent intent = new Intent("CANCELLED_BOOKING_BROADCAST_KEY");
        intent.putExtra("CANCELLED_BOOKING_KEY", booking);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void passesEveryCancelledBookingOn() {
        register(new CancelReceiver(received::add));

        cancel(new CancelledBooking("order-1", "driver-7"));

        assertEquals(1, received.size());
        assertEquals("order-1", received.get(0).bookingId);
        assertEquals("driver-7", received.get(0).driverId);
    }

    @Test
    public void passesOnOnlyTheCancellationsOfItsOwnBooking() {
        register(new FilteredCancelReceiver(new OpenBooking("driver-7"), received::add));

        cancel(new CancelledBooking("order-2", "driver-8"));
        assertTrue(received.isEmpty());

        cancel(new CancelledBooking("order-1", "driver-7"));
        assertEquals(1, received.size());
        assertEquals("order-1", received.get(0).bookingId);
    }

    @Test
    public void aCancelBookingPushReachesTheReceiverWithTheMessageAndOrderNumberItCarries() {
        register(new CancelReceiver(received::add));
        FirebaseConfigService config = new FirebaseConfigService(ShoppingCancellationScreenTest.stub(ConversationViewModel.class, Map.of("getBoolean", true)));
        DriverStatusService status = new DriverStatusService(null, null, null, null, null, null, null, null, null) {
            @Override public boolean isUnavailable() { return false; }
        };
        JobMessageFactory jobs = new JobMessageFactory(new Gson(), null, context, null, null, null, null, config, null, null, null, null, null, status, null);
        Bundle push = new Bundle();
        push.putString("messageModel", "{\"type\":\"CANCEL_BOOKING\",\"model\":{\"message\":\"Order cancelled\",\"orderNo\":\"order-1\"}}");

        new PushNotificationsModule().provideBookingMessageHandler(jobs, config, status, context, null).process(push);
        shadowOf(Looper.getMainLooper()).idle();

        // CancelledBookingResponse.toCancelledBooking puts the message in bookingId and the order number in driverId.
        assertEquals(1, received.size());
        assertEquals("Order cancelled", received.get(0).bookingId);
        assertEquals("order-1", received.get(0).driverId);
    }

    /** The booking a pickup screen holds; the receiver reads only what the base class stores. */
    private static final class OpenBooking extends BookingBase {
        OpenBooking(String driverId) { super("order-1", driverId, 1, null); }
        @Override public SessionInfo createTripRequest(MyLocation a, String b, String c, boolean d, Integer e, Boolean f, Set<String> g, String h, String i, boolean j, boolean k, Integer l, Set<String> m) { return null; }
        @Override public TripRouteRequest createRouteRequest(MyLocation a, DriverProfileEntity b, String c, boolean d, Boolean e, String f, String g) { return null; }
        @Override public TripDetails createDriverRequest(MyLocation a, String b, Integer c, boolean d, String e, Boolean f, Set<String> g, String h, String i, boolean j, boolean k, Integer l, Set<String> m) { return null; }
        @Override public OrderRequest createOrderRequest(Boolean a, String b, String c, boolean d, boolean e, Integer f, boolean g, boolean h, boolean i, MyLocation j, String k, Integer l, String m, boolean n, Boolean o, Set<String> p, String q, Integer r) { return null; }
        @Override public PersonName getDriverInfo() { return null; }
        @Override public String getPickupAddress() { return null; }
        @Override public String getBookingType() { return null; }
        @Override public String getBookingKey() { return null; }
        @Override public Class<?> getTargetActivity() { return null; }
        @Override public Place getDropOff() { return null; }
        @Override public Place getPickup() { return null; }
        @Override public OrderDetailRecord toRecord(TimeZone timeZone) { return null; }
        @Override public boolean isActive() { return true; }
        @Override public boolean isUnknownStatus() { return false; }
        @Override public boolean isConfirmed() { return true; }
        @Override public Double getFare() { return null; }
        @Override public Integer getTripCount() { return null; }
        @Override public Integer getDistance() { return null; }
        @Override public Integer getPriority() { return null; }
    }
}
