package dark;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.maps.model.Marker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MarkerUtils {
    /**
     * Bit 0 of the mask means the callback was omitted; in that case the no-op NoOpMarkerCallback is
     * used.
     */
    public static /* synthetic */ void animateMarker$default(Marker marker, Function1 function1, int i, Object obj) {
        if ((i & 1) != 0) {
            function1 = NoOpMarkerCallback.INSTANCE;
        }
        animateMarker(marker, function1);
    }

    /**
     * The Handler binds to the calling thread's Looper, so call this on a thread that has one.
     * 3000L and the start time from uptimeMillis go to the animator.
     */
    public static final void animateMarker(Marker marker, Function1<? super Marker, Unit> function1) {
        Handler handler = new Handler();
        handler.removeCallbacks((Runnable) null);
        handler.post(new MarkerBounceAnimator(marker, SystemClock.uptimeMillis(), 3000L, handler, function1));
    }
}
