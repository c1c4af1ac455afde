/*
 * Checks that the status notifier singleton gives a new listener the current status at once, then
 * passes on only real changes, and stops once the listener is removed.
 */
package dark;

import static org.junit.Assert.assertEquals;

import com.obvaria.driver.ulysses.driver.DriverStatus;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The home screen learns of the driver going online and offline through the status notifier. */
public class DriverStatusNotifierImplTest {
    @Test
    public void aListenerGetsTheCurrentStatusThenOnlyChanges() {
        // INSTANCE is shared by the whole process, so the test first sets a known status and
        // removes its listener in finally.
        DriverStatusNotifierImpl notifier = DriverStatusNotifierImpl.INSTANCE;
        notifier.onStatusChanged(DriverStatus.UNAVAILABLE);
        List<DriverStatus> seen = new ArrayList<>();
        DriverStatusListener listener = seen::add;
        notifier.registerListener(listener);
        try {
            notifier.onStatusChanged(DriverStatus.AVAILABLE);
            // A repeat of the same status is not passed on again, which is why the expected list
            // holds AVAILABLE only once.
            notifier.onStatusChanged(DriverStatus.AVAILABLE);
            notifier.onStatusChanged(DriverStatus.OTW_PICKUP);
        } finally {
            notifier.unregisterListener(listener);
        }
        // This change happens after the listener was removed, so it must not show up in the seen
        // list.
        notifier.onStatusChanged(DriverStatus.UNAVAILABLE);

        List<DriverStatus> expected = new ArrayList<>();
        expected.add(DriverStatus.UNAVAILABLE);
        expected.add(DriverStatus.AVAILABLE);
        expected.add(DriverStatus.OTW_PICKUP);
        assertEquals(expected, seen);
    }
}
