package dark;

import android.graphics.Rect;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The target's own rectangle, with the step a fixed number of pixels below it. */
public final class FixedOffset extends OnBoardingOffset {
    private final int offset;

    public FixedOffset(int offset) {
        this.offset = offset;
    }

    /** Mask bit 1 leaves the offset at 0. */
    public FixedOffset(int offset, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : offset);
    }

    @Override
    public Rect getBounds() {
        Rect bounds = getTargetBounds();
        if (bounds != null) {
            bounds.bottom += offset;
        }
        return bounds;
    }
}
