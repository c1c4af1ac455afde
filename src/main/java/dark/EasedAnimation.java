/*
 * Computes an eased value toward target on demand. getValue calls advance, which reads the clock,
 * waits out delayMs, maps elapsed time through the easing curve and invalidates the listener so
 * another frame is drawn. Once the fraction reaches 1 the value stops changing.
 */
package dark;

public final class EasedAnimation {
    private long startTime;
    private int durationMs;
    private int delayMs;
    private float target;
    private EasingInterpolator easing;
    private com.google.android.libraries.navigation.internal.mv.i clock;
    private RenderContext listener;
    private float value;
    private boolean finished;
    private final void advance() {
        if (finished) return;
        long now = this.clock.a() - startTime;
        if (now < delayMs) { listener.invalidate(); return; }
        float frac = now - delayMs;
        int dur = durationMs;
        // For example, a delay of 100, a duration of 200 and 200 elapsed gives frac 0.5. A
        // duration of zero or less jumps straight to 1 and finishes at once.
        frac = (dur <= 0) ? 1.0f : frac / dur;
        double eased = (double) easing.apply(frac);
        value = (float) Math.min((double) target * eased, (double) target);
        if (frac >= 1.0f) finished = true;
        listener.invalidate();
    }

    public final float getValue() {
        if (!finished) this.advance();
        return value;
    }
}
