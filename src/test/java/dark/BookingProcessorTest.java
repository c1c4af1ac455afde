/*
 * Builds a BookingProcessor with a silent tracker and one listener that writes each callback into
 * seen. It then feeds the processor notifications made from an event type and a JSON payload. The
 * tests assert on seen to check that a duplicate offer from another channel is dropped and that a
 * destination edit passes only when its count grows. JUnit makes a new test instance for each
 * test, so seen starts empty every time.
 */
package dark;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * Push and socket notifications go through the booking processor: each offer, and each newer
 * destination edit, reaches the listeners once, whatever channel repeats it.
 */
public class BookingProcessorTest {
    /**
     * Offers are recorded as "offer <participant>", expiries as "expired <participant>" and edits
     * as "edit <order> <count>"; the other callbacks record nothing.
     */
    private final List<String> seen = new ArrayList<>();

    private BookingProcessor processor() {
        // Events go nowhere; the tracker's driver attributes are not looked up.
        DriverAnalyticsTracker tracker = new DriverAnalyticsTracker(null, null, null, null, null) {
            @Override
            public void trackNotificationEvent(String eventName, String source, String participantId, String orderNumber, String type) {
            }
        };
        // The listener is registered before any notification is handled, so every callback the
        // processor makes reaches seen.
        BookingProcessor processor = BookingProcessor.Companion.compute(tracker);
        processor.addListener(new BookingProcessor.BookingListener() {
            @Override public void onReadyBooking(ParticipantEntity participant) { seen.add("offer " + participant.getUuid()); }
            @Override public void onSelfKill(ParticipantEntity participant) { seen.add("expired " + participant.getUuid()); }
            @Override public void onBookingModified(BookingModifiedModel modified) {
                seen.add("edit " + modified.getOrderNo() + " " + modified.getDestinationEditedCount());
            }
            @Override public void onBookingCancelled(ScrapBookingModel scrapBooking) { }
            @Override public void onBookingClosed(ScrapBookingModel scrapBooking) { }
            @Override public void onSystemCancelled(ScrapBookingModel scrapBooking) { }
            @Override public void onCancellationWarning(BookingCancellationWarningModel warning) { }
        });
        return processor;
    }

    private static NotificationModel notification(BookingEventType type, String json) {
        // The model's type is the event type's string form, and its payload is the parsed JSON.
        return new NotificationModel(type.toString(), JsonParser.parseString(json));
    }

    @Test
    public void anOfferRepeatedOnAnotherChannelReachesTheListenersOnce() {
        BookingProcessor processor = processor();
        NotificationSource[] sources = NotificationSource.values();

        processor.handleNotification(sources[0], notification(BookingEventType.READY_BOOKING, "{\"participantUuid\":\"p-1\"}"));
        // The same participant arrives from the last notification source and is dropped, so p-1
        // appears once.
        processor.handleNotification(sources[sources.length - 1], notification(BookingEventType.READY_BOOKING, "{\"participantUuid\":\"p-1\"}"));
        // A new participant still passes, so duplicates are judged per participant and later
        // offers are not blocked.
        processor.handleNotification(sources[0], notification(BookingEventType.READY_BOOKING, "{\"participantUuid\":\"p-2\"}"));

        assertEquals(List.of("offer p-1", "offer p-2"), seen);
    }

    @Test
    public void onlyANewerDestinationEditIsPassedOn() {
        BookingProcessor processor = processor();
        NotificationSource source = NotificationSource.values()[0];

        processor.handleNotification(source, notification(BookingEventType.MODIFY_BOOKING, "{\"orderNo\":\"o-1\",\"destinationEditedCount\":2}"));
        // Count 1 is below the 2 already seen for o-1, so it is dropped; 3 is above it and passes.
        processor.handleNotification(source, notification(BookingEventType.MODIFY_BOOKING, "{\"orderNo\":\"o-1\",\"destinationEditedCount\":1}"));
        processor.handleNotification(source, notification(BookingEventType.MODIFY_BOOKING, "{\"orderNo\":\"o-1\",\"destinationEditedCount\":3}"));

        assertEquals(List.of("edit o-1 2", "edit o-1 3"), seen);
    }
}
