/*
 * Abstract click listener that drops clicks arriving too soon after the previous one and passes
 * the rest to onSafeClick. The no-arg and mask constructors set the interval to 500 ms.
 */
package dark;

import android.view.View;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SafeClickListener implements View.OnClickListener {

    public static final SafeClickListener.Companion Companion;
    private long lastClickTime;
    private final long intervalMillis;

    static {
        Companion = new SafeClickListener.Companion((DefaultConstructorMarker)null);
    }

    public SafeClickListener(long intervalMillis) {
        super();
        this.intervalMillis = intervalMillis;
    }

    /**
     * Bit 1 of the mask replaces the given interval with 500 ms.
     */
    public SafeClickListener(long intervalMillis, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 500L : intervalMillis);
    }

    public abstract void onSafeClick(View view);

    @Override
    public void onClick(View view) {
        long previousClickTime = this.lastClickTime;
        // The time is updated even for dropped clicks, so the window runs from the last tap, not
        // from the last accepted one. With 500 ms, taps at t, t+300 and t+700 let only the first
        // through, and the next tap passes only at t+1200 or later. The first tap passes because
        // lastClickTime starts at 0.
        this.lastClickTime = System.currentTimeMillis();
        // Clicks that arrive within the interval are swallowed
        if (this.lastClickTime - previousClickTime < this.intervalMillis) {
            TagUtils.getSimpleClassName(this);
        } else {
            this.onSafeClick(view);
        }

    }

    public SafeClickListener() {
        this(0L, 1, (DefaultConstructorMarker)null);
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
