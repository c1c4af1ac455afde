/*
 * Fills in a missing speed on a fix from its distance to the previous fix. process keeps each
 * incoming fix in lastFix and compares the next fix against it. It returns either the fix
 * unchanged or a version rebuilt through fix.H() with a synthesized speed, and records each
 * synthesis in metrics.
 */
package dark;

import com.google.android.libraries.navigation.internal.gd.f;

public final class SpeedFilter {
    private final com.google.android.libraries.navigation.internal.on.a metrics;
    private f lastFix;

    public SpeedFilter(com.google.android.libraries.navigation.internal.on.a metrics) {
        this.metrics = metrics;
    }

    public final f process(f fix) {
        if (fix == null) {
            return null;
        }
        f.c builder = null;
        f previousFix = this.lastFix;
        // Synthesis needs a previous fix, no speed on the new fix, and positive accuracy on both
        // fixes.
        if (previousFix != null && !fix.hasSpeed() && previousFix.hasAccuracy() && previousFix.getAccuracy() > 0.0f && fix.hasAccuracy() && fix.getAccuracy() > 0.0f) {
            float distanceTo = previousFix.distanceTo(fix);
            float elapsedSeconds = (fix.h - previousFix.h) / 1000.0f;
            if (elapsedSeconds > 0.0f && elapsedSeconds < 2.0f) {
                // For 20 m covered in 1 s with accuracies 1 and 2, the estimate is built from 20.0
                // and 3.0. The accuracy sum divided by the elapsed time grows as the fixes get
                // less precise.
                com.google.android.libraries.navigation.internal.dh.d speedEstimate = new com.google.android.libraries.navigation.internal.dh.d(distanceTo / elapsedSeconds, (previousFix.getAccuracy() + fix.getAccuracy()) / elapsedSeconds);
                if (previousFix.hasSpeed()) {
                    speedEstimate = new com.google.android.libraries.navigation.internal.dh.d(previousFix.getSpeed(), 1.0d + (com.google.android.libraries.navigation.internal.di.c.d.b * ((double) elapsedSeconds))).a(speedEstimate);
                }
                if (speedEstimate.b < speedEstimate.a * 3.0d && speedEstimate.b < 5.0d) {
                    builder = fix.H();
                    builder.c((float) speedEstimate.a);
                    ((com.google.android.libraries.navigation.internal.om.w) this.metrics.a(com.google.android.libraries.navigation.internal.oo.y.B)).a(FilteredFixReason.NON_SNAP_SPEED_SYNTHESISED.code);
                }
            }
        }
        // lastFix takes the incoming fix, not the rebuilt one, so the next call's
        // previousFix.hasSpeed() sees only the speed the fix arrived with.
        this.lastFix = fix;
        return builder != null ? builder.e() : fix;
    }
}
