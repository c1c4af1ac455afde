/*
 * Draws a divider drawable under each visible RecyclerView child except the last, and reserves the
 * divider's intrinsic height below every item. When the list clips to its padding, dividers are
 * shortened by the inset on both sides and clipped to the padded area. With the no-argument
 * constructor there is no divider, so no space is reserved and nothing is drawn.
 */
package dark;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws horizontal dividers with optional insets on both sides.
 */
public final class InsetDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final Rect bounds;
    private final int inset;

    public InsetDividerDecoration(int inset, Drawable divider) {
        this.inset = inset;
        this.divider = divider;
        this.bounds = new Rect();
    }
    public InsetDividerDecoration() {
        this(0, null);
    }

    /** Offset item by divider height. */
    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        if (divider != null) {
            // The last item gets this bottom offset as well, although no divider is drawn for it.
            // Without a divider, outRect is left as it was passed in.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }
    }

    /** Draw the dividers. */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent,
                  RecyclerView.State state) {
        drawVertical(canvas, parent);
    }

    /** Draw horizontal dividers between items with inset. */
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // The save/restore pair keeps the clip rectangle from affecting later drawing on the
        // shared canvas.
        canvas.save();
        int left;
        int right;
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft() + inset;
            // For example, width 1080, padding 16 on each side and inset 32 give left 48 and right
            // 1016.
            right = parent.getWidth() - parent.getPaddingRight() - inset;
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            // Without clipping to padding the inset is ignored, and dividers span the full width.
            left = 0;
            right = parent.getWidth();
        }
        Drawable divider = this.divider;
        if (divider != null) {
            int childCount = parent.getChildCount();
            // Stopping at childCount - 1 skips the last visible child, so a list with fewer than
            // two children draws nothing.
            for (int i = 0; i < childCount - 1; i++) {
                View child = parent.getChildAt(i);
                parent.getDecoratedBoundsWithMargins(child, this.bounds);
                // Adding translationY makes the divider follow items while they animate.
                int top = bounds.bottom + Math.round(child.getTranslationY());
                // The divider fills the bottom strip of the decorated bounds, which is the space
                // reserved by getItemOffsets.
                divider.setBounds(left, top - divider.getIntrinsicHeight(), right, top);
                divider.draw(canvas);
            }
        }
        canvas.restore();
    }
}
