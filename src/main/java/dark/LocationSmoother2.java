package dark;

import android.location.Location;

/**
 * After a gap in slow fixes, replaces the speed of the following fixes with a decaying value
 * until the real speed catches up.
 */
public final class LocationSmoother2 {

    private final com.google.android.libraries.navigation.internal.lp.n config;
    private final com.google.android.libraries.navigation.internal.ri.a clock;

    // Time the last slow fix was processed, or -1.
    private long lastTime =  -1;
    /**
     * Zero means no decay is running. A positive value is the starting value passed to mv.v.a.
     */
    private double decayRate = 0;
    /**
     * This is only read while decayRate is positive, and it is set whenever a decay starts.
     */
    private long lastAdjustTime;

    public LocationSmoother2(com.google.android.libraries.navigation.internal.lp.b state,
            com.google.android.libraries.navigation.internal.ri.a clock) {
        config = state.e();
        this.clock = clock;
    }

    /**
     * Clears the timing and decay state.
     */
    public final void reset() {
        // lastAdjustTime is left as is, since it is reassigned before any new decay uses it.
        lastTime =  -1;
        decayRate = 0;
    }

    /**
     * Returns a copy of the given fix with its speed possibly replaced, or null for a null fix.
     */
    public final com.google.android.libraries.navigation.internal.gd.f applySmoothing(
            com.google.android.libraries.navigation.internal.gd.f session) {
        if (session == null) {
            return null;
        }
        com.google.android.libraries.navigation.internal.gd.f.c builder =
            new com.google.android.libraries.navigation.internal.gd.f.c().a((Location) session).d();
        adjustSpeed(builder);
        return builder.e();
    }

    /**
     * Starts a decay after a long enough pause and applies it to the speed of the builder.
     */
    private final void adjustSpeed(com.google.android.libraries.navigation.internal.gd.f.c builder) {
        // Only fixes with builder.a at most config.a.v take part. Faster fixes neither move
        // lastTime nor get adjusted.
        if (builder.a <= config.a.v) {
            long now = clock.e();

            // The first time after not receiving anything for a threshold interval, set the decay
            // rate to double the fix's speed, capped at 60.
            if (lastTime > 0 && now - lastTime > config.a.s) {
                decayRate = Math.min(60.0f, 2 * builder.a);
                lastAdjustTime = now;
            }

            // The gap is measured between consecutive slow fixes.
            lastTime = now;

            if (decayRate > 0) {
                // Elapsed time is in seconds since the fix that started the decay, so it is 0 at
                // that fix.
                double newSpeed =
                    com.google.android.libraries.navigation.internal.mv.v.a(decayRate, (now - lastAdjustTime) / 1000.0, 10.0);
                // Stop once the decayed speed falls below the real one.
                if (newSpeed < builder.a) {
                    // Once cleared, no replacement happens until the next gap.
                    decayRate = 0;
                } else {
                    builder.a((float) newSpeed);
                }
            }
        }
    }
}
