/*
 * Base click listener that forwards a click to onDebouncedClick only when enough time has passed
 * since the previous click; subclasses implement that method.
 */
package dark;

import android.view.View;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DebouncedClickListener3 implements View.OnClickListener {
    public static final Companion Companion = new Companion(null);

    public DebouncedClickListener3(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    // Falls back to a 500 ms interval when bit 1 of the mask is set.
    public DebouncedClickListener3(long intervalMillis, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 500L : intervalMillis);
    }

    /**
     * Every click, dropped or not, updates lastClickTime. With 500 ms, clicks at 1000, 1300 and
     * 1700 ms let only the first through, because the 300 and 400 ms gaps fall below the interval.
     * The first click passes because lastClickTime starts at zero.
     */
    @Override
    public void onClick(View v) {
        long previousClickTimestamp = this.lastClickTime;
        long currentClickTimestamp = System.currentTimeMillis();
        this.lastClickTime = currentClickTimestamp;
        if (currentClickTimestamp - previousClickTimestamp < this.intervalMillis) {
            TagUtils.getSimpleClassName(this);
        } else {
            onDebouncedClick(v);
        }

    }

    /**
     * Gets the 500 ms default through the mask constructor.
     */
    public DebouncedClickListener3() {
        this(0L, 1, null);
    }

    public abstract void onDebouncedClick(View view);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private long lastClickTime;
    private final long intervalMillis;
}
