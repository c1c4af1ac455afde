/*
 * Builds AnalyticsEvents on a private EventBus and registers the test as a subscriber. It checks
 * the AnalyticsEvent objects that each tracking call posts, including their names and attribute
 * maps. The other two constructor arguments are null, and the tracking calls used here run with
 * them null. onEvent collects the events in posting order.
 */
package dark;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsEventsTest {
    /**
     * A private bus rather than the default one, so only this object's events reach posted.
     */
    private final EventBus bus = EventBus.builder().build();
    private final List<AnalyticsEvent> posted = new ArrayList<>();
    private AnalyticsEvents analytics;

    @Subscribe
    public void onEvent(AnalyticsEvent event) {
        posted.add(event);
    }

    @Before
    public void setUp() {
        bus.register(this);
        analytics = new AnalyticsEvents(bus, null, null);
    }

    @Test
    public void aFailedFlowStepReachesTheBusWithItsCodeAndMessage() {
        analytics.logEvent("Photo Upload Flow", "DAR:PhotoUpload:RetryExceeded", "no network");
        // The four-argument form also records the HTTP status, stored under "Http Status Code" as
        // the integer 404.
        analytics.track("Fetch Active Booking Failed", "DAR:Active_booking_failure", "gone", 404);

        assertEquals(2, posted.size());
        assertEquals("Photo Upload Flow", posted.get(0).getName());
        assertEquals("DAR:PhotoUpload:RetryExceeded", posted.get(0).getAttributes().get("Error Code"));
        assertEquals("no network", posted.get(0).getAttributes().get("Error Message"));
        assertEquals(404, posted.get(1).getAttributes().get("Http Status Code"));
    }

    @Test
    public void aCompletedFlowAndABookingEventCarryTheirOwnAttributes() {
        Parcel parcel = Parcel.obtain();
        parcel.writeString("participant-1");
        parcel.setDataPosition(0);
        // The parcel is rewound to position 0, so createFromParcel reads back the uuid string just
        // written.
        Participant participant = Participant.CREATOR.createFromParcel(parcel);
        Map<String, Object> attributes = new HashMap<>();
        // A caller-supplied attribute must reach the posted event unchanged under its own key.
        attributes.put("httpErrorCode", 409);

        analytics.trackFlowCompleted("Photo Upload Flow");
        analytics.track("Accept Booking Failed", participant, attributes);

        // Completing a flow sets the "Status" attribute to "Completed".
        assertEquals("Completed", posted.get(0).getAttributes().get("Status"));
        assertEquals("participant-1", posted.get(1).getAttributes().get("Participant Uuid"));
        assertEquals(409, posted.get(1).getAttributes().get("httpErrorCode"));
    }
}
