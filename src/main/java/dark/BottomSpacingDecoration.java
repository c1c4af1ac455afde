/*
 * Item decoration that gives every item in a RecyclerView the same extra space below it, sized by
 * the pixel value passed to the constructor.
 */
package dark;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int bottomSpacing;

    public BottomSpacingDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect != null) {
            outRect.bottom = this.bottomSpacing;
        }

    }
}
