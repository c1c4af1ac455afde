package dark;

import android.graphics.Rect;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A rectangular highlight: the target's own rectangle, widened on every side by a fixed number of
 * pixels (none by default).
 */
public final class FixedOffset extends OnBoardingOffset {
    private final int padding;

    public FixedOffset(int padding) {
        this.padding = padding;
    }

    /** Mask bit 1 leaves the padding at 0. */
    public FixedOffset(int padding, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : padding);
    }

    @Override
    public Rect getBounds() {
        Rect bounds = getTargetBounds();
        if (bounds != null) {
            bounds.inset(-padding, -padding);
        }
        return bounds;
    }
}
