/*
 * Bounces a map marker by moving its anchor on each frame until a BounceInterpolator curve
 * settles, then hands the marker to a callback. The run method posts itself back to the handler
 * every 16 ms until then.
 */
package dark;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;

import com.google.android.gms.maps.model.Marker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class MarkerBounceAnimator implements Runnable {
    private final Marker marker;
    private final long startTime;
    private final long duration;
    private final Handler handler;
    private final Function1<Marker, Unit> callback;
    private final Interpolator interpolator;

    public void run() {
        long elapsed = SystemClock.uptimeMillis() - this.startTime;
        // At elapsed 0 the interpolation is 0, so the offset is 1 and the anchor's y becomes 2.2,
        // which raises the marker. The offset falls to 0 as the interpolation reaches 1, and the
        // max clamps any overshoot.
        float offset = Math.max(1.0F - this.interpolator.getInterpolation((float) ((double) ((float) elapsed / (float) this.duration))), 0.0F);
        this.marker.setAnchor(0.5F, 1.0F + 1.2F * offset);
        if (offset > 0.0D) {
            this.handler.postDelayed((Runnable) this, 16L);
        } else {
            this.callback.invoke(this.marker);
        }

    }

    public MarkerBounceAnimator(Marker marker, long startTime, long duration, Handler handler, Function1<? super Marker, Unit> callback) {
        this.marker = marker;
        this.startTime = startTime;
        this.duration = duration;
        this.handler = handler;
        this.callback = (Function1<Marker, Unit>) callback;
        this.interpolator = (Interpolator) (new BounceInterpolator());
    }
}
