/*
 * Turns a panel's slide, open and close callbacks into progress and flip state on an arrow
 * drawable, clamping slide offsets to 0..1. When restoreEnabled is set, opening and closing also
 * report the expanded or collapsed position to the listener.
 */
package dark;

import android.view.View;

public class BottomSheetListener implements DrawerPanel.Listener {

    private boolean slideable;

    private ArrowDrawable drawer;

    private PositionListener listener;
    private int collapsedPosition;
    private int expandedPosition;

    /**
     * Package-visible and false unless set; only onOpened and onClosed read it.
     */
    boolean restoreEnabled;

    public BottomSheetListener(boolean slideable, ArrowDrawable drawer, PositionListener listener,
        int collapsedPosition, int expandedPosition) {
        this.slideable = slideable;
        this.drawer = drawer;
        this.listener = listener;
        this.collapsedPosition = collapsedPosition;
        this.expandedPosition = expandedPosition;
    }

    @Override
    public void onSlide(View view, float v) {
        // Slideable panels pass the clamped offset, e.g. v = 1.4 becomes 1 and v = -0.2 becomes 0;
        // non-slideable panels always report 0.
        if (slideable) {
            applyOffset(Math.min(1, Math.max(0, v)));
        } else {
            applyOffset(0);
        }
    }

    @Override
    public void onOpened(View view) {
        applyOffset(1);
        if (restoreEnabled) {
            dispatchPosition(expandedPosition);
        }
    }

    @Override
    public void onClosed(View view) {
        applyOffset(0);
        if (restoreEnabled) {
            dispatchPosition(collapsedPosition);
        }
    }

    void dispatchPosition(int position) {
        listener.onPositionChanged(position);
    }

    private void applyOffset(float offset) {
        // Exact comparison: only the ends 0 and 1 change the flip, and offsets in between keep the
        // last flip state.
        if (offset == 1) {
            drawer.setFlipped(true);
        } else if (offset == 0) {
            drawer.setFlipped(false);
        }
        drawer.setProgress(offset);
    }

    public interface PositionListener {
        void onPositionChanged(int position);
    }
}
