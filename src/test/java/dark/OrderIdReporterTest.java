package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obvaria.driver.deps.EventsModule;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;

/**
 * The order id on error reports: the events module's reporter, on the app's event bus, tags the
 * reports with the booking code that the booking screen posts, and drops it when the driver is
 * available again.
 */
public class OrderIdReporterTest {

    private final List<String> tags = new ArrayList<>();

    @After
    public void restoreListener() {
        ErrorReporter2.init(new ErrorReportingListener());
    }

    private String reportedTag() {
        ErrorReporter2.init(new ErrorReportingListener() {
            @Override
            public void onError(String tag, Throwable error) {
                tags.add(tag);
            }
        });
        ErrorReporter.report(new IllegalStateException("failed"));
        return tags.get(tags.size() - 1);
    }

    @Test
    public void reportsCarryTheBookingCodeUntilTheDriverIsAvailable() {
        EventBus bus = EventBus.builder().build();
        bus.register(new EventsModule().provideEventsTracker());

        bus.post(new TokenHolder("B-123"));
        assertEquals("{orderId=B-123}", reportedTag());

        bus.post(new DriverAvailableEvent());
        assertFalse(reportedTag().contains("B-123"));
    }
}
