package dark;

import android.graphics.Rect;

/** The target's own rectangle, moved by x and y pixels (a negative y moves it up). */
public final class RelativeOnBoardingOffset extends OnBoardingOffset {
    private final float x;
    private final int y;

    public RelativeOnBoardingOffset(float x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public Rect getBounds() {
        Rect bounds = getTargetBounds();
        if (bounds != null) {
            bounds.offset((int) x, y);
        }
        return bounds;
    }
}
