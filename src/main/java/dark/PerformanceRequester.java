/*
 * Sends analytics events that carry the current driver alongside the caller's attributes. The
 * driver is fetched from the session repository lazily, the first time an event is sent, and that
 * same object is then reused for the requester's lifetime.
 */
package dark;

import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class PerformanceRequester {
    private final CompositeAnalyticsTracker tracker;
    private final DriverSessionRepository repository;
    private final Lazy driver$delegate;

    public PerformanceRequester(CompositeAnalyticsTracker tracker, DriverSessionRepository repository) {
        this.tracker = tracker;
        this.repository = repository;

        // Because the value is memoised, a driver that changes in the session after the first
        // event is not reflected in later events.
        Lazy lazyDriver = LazyKt.lazy((Function0) new Function0() {
                                           @Override
                                           public Object invoke() {
                                               return getDriver();
                                           }

                                           public final Driver getDriver() {
                                               return repository.getDriver();
                                           }
                                       }
        );
        this.driver$delegate = lazyDriver;
    }

    public final void sendFetchEvent(String eventName, Map<String, Object> attributes,
                                     Map<String, Object> userProperties) {
        // The mask 2 tells sendEvent to use its default for the third argument instead of the null
        // passed.
        CompositeAnalyticsTracker.sendEvent(
                this.tracker,
                new PerformanceFetchRequest(eventName, getDriver(), attributes, userProperties),
                null,
                2,
                null
        );
    }

    /**
     * The first call runs the repository lookup, and later calls return the stored result.
     */
    private final Driver getDriver() {
        Lazy lazyDriver = this.driver$delegate;
        return (Driver) lazyDriver.getValue();
    }
}
