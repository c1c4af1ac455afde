package dark;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Contains RecyclerView.LayoutManager specific methods for orientation dependent operations. Utility class to get/set dimension properties.
 *
 * @see #createHorizontalHelper(RecyclerView.LayoutManager)
 * @see #createVerticalHelper(RecyclerView.LayoutManager)
 */
public abstract class OrientationHelper {

    /**
     * Integer.MIN_VALUE cannot be a real size, so it marks that no space has been stored yet.
     */
    private static final int INVALID_SIZE = Integer.MIN_VALUE;

    protected final RecyclerView.LayoutManager layoutManager;

    /**
     * Shared scratch rect for getViewStart and getViewEnd; its contents are only valid until the
     * next such call.
     */
    final Rect tmpRect = new Rect();
    private int lastValue = INVALID_SIZE;

    /**
     * Private, so only the two factory subclasses below can exist.
     */
    private OrientationHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Snapshot of the inner space, used by getTotalSpaceChange to detect resizes between layouts.
     */
    public void storeTotalSpace() {
        lastValue = getSpaceWithoutPadding();
    }

    public int getTotalSpaceChange() {
        // Returns 0 before any snapshot; otherwise the growth since it, e.g. stored 1000 and now
        // 1080 gives 80.
        return INVALID_SIZE == lastValue ? 0 : getSpaceWithoutPadding() - lastValue;
    }

    /**
     * Example for width 1080 with left padding 16 and right padding 24: start 16, end 1056, space
     * without padding 1040.
     */
    public abstract int getStartAfterPadding();
    public abstract int getEndAfterPadding();
    /**
     * Returns the full size of the layout along this orientation, padding included.
     */
    public abstract int getTotalSpace();
    public abstract void offsetChildren(int amount);
    public abstract int getDecoratedMeasurement(View view);
    public abstract int getDecoratedMeasurementInOther(View view);
    /**
     * Returns the end position of the given View, including decorations and margins.
     */
    public abstract int getDecoratedEnd(View view);
    /**
     * Returns the start position of the given View, including decorations and margins.
     */
    public abstract int getDecoratedStart(View view);
    /**
     * Returns the end of the given View's transformed bounding box, including decorations but not margins.
     */
    public abstract int getViewEnd(View view);
    /**
     * Returns the start of the given View's transformed bounding box, including decorations but not margins.
     */
    public abstract int getViewStart(View view);
    /**
     * Returns the padding at the end of the layout. For horizontal helper, this is the right padding, for vertical helper, this is the bottom padding. This method does not check
     * whether the layout is RTL or not.
     */
    public abstract int getEndPadding();
    /**
     * MeasureSpec mode along this orientation; getModeInOther gives the cross axis.
     */
    public abstract int getMode();
    public abstract int getModeInOther();
    public abstract int getSpaceWithoutPadding();
    public abstract void offsetChild(View view, int offset);

    /**
     * Creates an OrientationHelper for the given LayoutManager and orientation.
     *
     * @param layoutManager The LayoutManager to attach to.
     * @param orientation   The desired orientation (0 for horizontal, 1 for vertical).
     * @return A new OrientationHelper
     */
    public static OrientationHelper createHelper(RecyclerView.LayoutManager layoutManager, int orientation) {
        // 0 is horizontal and 1 is vertical; anything else throws IllegalArgumentException.
        switch (orientation) {
            case 0:
                return createHorizontalHelper(layoutManager);
            case 1:
                return createVerticalHelper(layoutManager);
        }
        throw new IllegalArgumentException("invalid orientation");
    }

    /**
     * Creates a horizontal OrientationHelper for the given LayoutManager.
     *
     * @param layoutManager The LayoutManager to attach to.
     * @return A new OrientationHelper
     */
    public static OrientationHelper createHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        // Horizontal helper: every query maps to width, left and right.
        return new OrientationHelper(layoutManager) {

            @Override
            public int getEndAfterPadding() {
                return layoutManager.getWidth() - layoutManager.getPaddingRight();
            }

            @Override
            public int getEndPadding() {
                return layoutManager.getPaddingRight();
            }

            @Override
            public int getStartAfterPadding() {
                return layoutManager.getPaddingLeft();
            }

            @Override
            public int getDecoratedMeasurement(View view) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Decorated width plus both margins, e.g. 200 + 8 + 8 = 216.
                return layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            }

            @Override
            public int getDecoratedMeasurementInOther(View view) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            }

            @Override
            public int getDecoratedEnd(View view) {
                final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                // End adds the right margin and start subtracts the left, so adjacent children's
                // spans touch.
                return layoutManager.getDecoratedRight(view) + lp.rightMargin;
            }

            @Override
            public int getDecoratedStart(View view) {
                final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedLeft(view) - lp.leftMargin;
            }

            @Override
            public int getTotalSpace() {
                // Includes padding, unlike getSpaceWithoutPadding.
                return layoutManager.getWidth();
            }

            @Override
            public void offsetChild(View view, int offset) {
                // Moves one view without a layout pass.
                view.offsetLeftAndRight(offset);
            }

            @Override
            public void offsetChildren(int amount) {
                layoutManager.offsetChildrenHorizontal(amount);
            }

            @Override
            public int getSpaceWithoutPadding() {
                return layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
            }

            @Override
            public int getMode() {
                return layoutManager.getWidthMode();
            }

            @Override
            public int getModeInOther() {
                return layoutManager.getHeightMode();
            }

            @Override
            public int getViewEnd(View view) {
                // true includes decorations; the result lands in tmpRect and is read at once.
                layoutManager.getTransformedBoundingBox(view, true, tmpRect);
                return tmpRect.right;
            }

            @Override
            public int getViewStart(View view) {
                layoutManager.getTransformedBoundingBox(view, true, tmpRect);
                return tmpRect.left;
            }
        };
    }

    /**
     * Creates a vertical OrientationHelper for the given LayoutManager.
     *
     * @param layoutManager The LayoutManager to attach to.
     * @return A new OrientationHelper
     */
    public static OrientationHelper createVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        // Vertical helper: mirrors the horizontal one using height, top and bottom.
        return new OrientationHelper(layoutManager) {

            @Override
            public int getEndAfterPadding() {
                return layoutManager.getHeight() - layoutManager.getPaddingBottom();
            }

            @Override
            public int getEndPadding() {
                return layoutManager.getPaddingBottom();
            }

            @Override
            public int getStartAfterPadding() {
                return layoutManager.getPaddingTop();
            }

            @Override
            public int getDecoratedMeasurement(View view) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            }

            @Override
            public int getDecoratedMeasurementInOther(View view) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            }

            @Override
            public int getDecoratedEnd(View view) {
                final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedBottom(view) + lp.bottomMargin;
            }

            @Override
            public int getDecoratedStart(View view) {
                final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedTop(view) - lp.topMargin;
            }

            @Override
            public int getTotalSpace() {
                return layoutManager.getHeight();
            }

            @Override
            public void offsetChild(View view, int offset) {
                view.offsetTopAndBottom(offset);
            }

            @Override
            public void offsetChildren(int amount) {
                layoutManager.offsetChildrenVertical(amount);
            }

            @Override
            public int getSpaceWithoutPadding() {
                return layoutManager.getHeight() - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
            }

            @Override
            public int getMode() {
                return layoutManager.getHeightMode();
            }

            @Override
            public int getModeInOther() {
                return layoutManager.getWidthMode();
            }

            @Override
            public int getViewEnd(View view) {
                layoutManager.getTransformedBoundingBox(view, true, tmpRect);
                return tmpRect.bottom;
            }

            @Override
            public int getViewStart(View view) {
                layoutManager.getTransformedBoundingBox(view, true, tmpRect);
                return tmpRect.top;
            }
        };
    }
}
