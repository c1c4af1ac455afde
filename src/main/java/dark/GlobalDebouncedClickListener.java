/*
 * Debounces view and map-marker clicks through one static flag shared by every subclass instance.
 * The first click clears the flag, posts ResetRunnable to re-enable it after 500 ms, then calls
 * the subclass hook. Subclasses override handleClick or handleMarkerClick, because the base
 * versions throw NotImplementedError.
 */
package dark;

import android.os.Handler;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class GlobalDebouncedClickListener implements GoogleMap.OnMarkerClickListener, View.OnClickListener {
    public static final GlobalDebouncedClickListener.Companion Companion = new GlobalDebouncedClickListener.Companion((DefaultConstructorMarker)null);
    /**
     * This flag is static, so a click on any one listener blocks clicks on all of them until the
     * reset runs.
     */
    private static boolean enabled = true;
    private static final Runnable resetRunnable = (Runnable)ResetRunnable.INSTANCE;
    /**
     * The no-argument Handler binds to the Looper of the thread that first loads this class, so
     * that thread must have a Looper.
     */
    private static final Handler handler = new Handler();

    public static final void setEnabled(boolean value) {
        enabled = value;
    }

    @Override
    public void onClick(View v) {
        if (enabled) {
            enabled = false;
            // The flag is cleared and the reset is posted before the hook runs, so a hook that
            // throws still lets clicks resume after 500 ms.
            handler.postDelayed(resetRunnable, 500L);
            this.handleClick(v);
        }

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (enabled) {
            enabled = false;
            handler.postDelayed(resetRunnable, 500L);
            this.handleMarkerClick(marker);
        }
        // True whatever handleMarkerClick returns. Clicks during the window are also consumed,
        // so the map applies no default marker behaviour.
        return true;
    }

    public void handleClick(View v) {
        throw new NotImplementedError("not implemented");
    }

    public boolean handleMarkerClick(Marker marker) {
        throw new NotImplementedError("not implemented");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
