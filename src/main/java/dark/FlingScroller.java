/*
 * Wraps an Android OverScroller so callers can start a fling, step it forward each frame and read
 * the current position. A caller starts motion with fling, then calls advance and reads getCurrX
 * and getCurrY until advance returns false.
 */
package dark;

import android.content.Context;
import android.widget.OverScroller;

public final class FlingScroller {
    private OverScroller scroller;

    public FlingScroller(Context context) {
        this.scroller = new OverScroller(context);
    }

    public final boolean isFinished() {
        return this.scroller.isFinished();
    }

    public final int getCurrX() {
        return this.scroller.getCurrX();
    }

    public final int getCurrY() {
        return this.scroller.getCurrY();
    }

    public final void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        this.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    public final void forceFinished(boolean finished) {
        this.scroller.forceFinished(finished);
    }

    /**
     * Computes the position for the elapsed time and returns false once the motion has ended,
     * after which the getters hold the final position.
     */
    public final boolean advance() {
        return this.scroller.computeScrollOffset();
    }
}
