/*
 * Delivers two event types from bus to a HeadingEstimator. register creates a subscriber with
 * index 0 for SensorSample2 and index 1 for WheelState, both on an.LOCATION_DISPATCHER, and passes
 * the estimator with these pairings to bus. a then calls onMotionSample or onSpeedUpdate according
 * to the stored index.
 */
package dark;

import com.google.android.libraries.navigation.internal.lc.b;
import com.google.android.libraries.navigation.internal.lc.f;
import com.google.android.libraries.navigation.internal.mx.an;
import com.google.android.libraries.navigation.internal.vu.ek;
import com.google.android.libraries.navigation.internal.vu.eq;

public final class TwoEventSubscriber<T> extends b<T> {
    private final int eventIndex;

    private TwoEventSubscriber(int i, Class<?> cls, T target, an dispatcher) {
        super(cls, target, dispatcher);
        this.eventIndex = i;
    }

    public static void register(f bus, HeadingEstimator headingEstimator) {
        ek.b builder = new eq.b<>();
        builder.b(SensorSample2.class, new TwoEventSubscriber<>(0, SensorSample2.class, headingEstimator, an.LOCATION_DISPATCHER));
        builder.b(WheelState.class, new TwoEventSubscriber<>(1, WheelState.class, headingEstimator, an.LOCATION_DISPATCHER));
        bus.a(headingEstimator, (eq) builder.a());
    }

    @Override // com.google.android.libraries.navigation.internal.lc.b
    public final void a(Object obj) {
        int i = this.eventIndex;
        // Index 0 casts the event to SensorSample2 and index 1 to WheelState; any other value
        // throws a RuntimeException.
        if (i == 0) {
            ((HeadingEstimator) a_5).onMotionSample((SensorSample2) obj);
        } else if (i == 1) {
            ((HeadingEstimator) a_5).onSpeedUpdate((WheelState) obj);
        } else {
            throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
