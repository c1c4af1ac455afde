/*
 * Feeds startup spans to a tracker that keeps one day's cold starts in shared preferences. When a
 * start arrives on a later day, it reports that earlier day's fastest, slowest and mean starts,
 * with their count, to a listener. The listener copies its arguments into fields, which the test
 * then checks. A second tracker over a new store on the same application shows that the recorded
 * day carries over between instances.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ColdStartTrackerTest {
    private LocalDate reportedDate;
    private ColdStartTracker.Report fastest;
    private ColdStartTracker.Report slowest;
    private ColdStartTracker.Report mean;
    private int count;

    /**
     * The tracker is built to measure "on_create", so that step's value is the start's duration,
     * and "dagger_init" is kept as a step.
     */
    private static StartupTimer.Span span(long onCreate, long dagger) {
        Map<String, Long> durations = new LinkedHashMap<>();
        durations.put("dagger_init", dagger);
        durations.put("on_create", onCreate);
        return new StartupTimer.Span(durations);
    }

    @Test
    public void aDaysColdStartsAreReportedOnTheNextDaysFirstStart() {
        SessionEventListener listener = (date, fast, slow, average, n) -> {
            reportedDate = date;
            fastest = fast;
            slowest = slow;
            mean = average;
            count = n;
        };
        ColdStartTracker tracker = new ColdStartTracker("on_create",
                new SharedPreferencesColdStartStore(RuntimeEnvironment.getApplication()), listener);
        LocalDate monday = new LocalDate(2026, 12, 14);

        // Two complete starts on one day: on_create 900 and 1500, dagger_init 300 and 500.
        tracker.record(span(900, 300), monday);
        tracker.record(span(1500, 500), monday);
        // A span whose tracked step never stopped is not a complete start.
        tracker.record(new StartupTimer.Span(new LinkedHashMap<>()), monday);
        // No report is made while every start falls on the same day.
        assertNull(reportedDate);

        // The store is read again, so a new tracker (a new process) sees the same day.
        new ColdStartTracker("on_create",
                new SharedPreferencesColdStartStore(RuntimeEnvironment.getApplication()), listener)
                .record(span(700, 200), new LocalDate(2026, 12, 15));

        // Count 2 shows the empty span was skipped. The mean is (900 + 1500) / 2 = 1200 and the
        // mean dagger_init is (300 + 500) / 2 = 400. The next day's 700 is not part of the report.
        assertEquals(monday, reportedDate);
        assertEquals(2, count);
        assertEquals(900, fastest.getDuration());
        assertEquals(1500, slowest.getDuration());
        assertEquals(1200, mean.getDuration());
        assertEquals(Long.valueOf(400), mean.getSteps().get("dagger_init"));
    }
}
