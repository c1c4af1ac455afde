/*
 * Owns one SensorSampleReporter and one SensorListener built on the same event bus, and maps the
 * interface's a() and b() to starting and stopping that listener.
 */
package dark;

import android.content.Context;

public final class MotionSensorsComponent implements com.google.android.libraries.navigation.internal.dg.k {
    private final SensorListener sensorListener;
    private final SensorSampleReporter sampleReporter;

    MotionSensorsComponent(final Context context, final com.google.android.libraries.navigation.internal.ri.a clock, final com.google.android.libraries.navigation.internal.lc.f eventBus) {
        // The reporter is built first because the listener's constructor takes it; both post to
        // the same bus.
        this.sampleReporter = new SensorSampleReporter(eventBus);
        this.sensorListener = new SensorListener(context, clock, eventBus, this.sampleReporter);
    }

    @Override
    public final void a() {
        this.sensorListener.start();
    }

    @Override
    public final void b() {
        this.sensorListener.stop();
    }
}
