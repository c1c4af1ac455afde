/*
 * Reserves space above every row except the first. In that space it draws a divider below rows
 * that hold checkbox sections, pickers or spinners. getItemOffsets and onDraw both use the
 * drawable's intrinsic height, so the line drawn under one row fills the gap opened above the
 * next.
 */
package dark;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    public DividerDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //we set the offset for the sections AFTER them. To show the divider after the section
        if (parent.getChildAdapterPosition(view) == 0) return;
        outRect.top = divider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        //we don't want to add a divider to the button, so we do n - 2
        if (state.getItemCount() > 1) {
            // The loop stops two short of the attached child count. For example, with 5 children
            // attached it visits indices 0 to 2.
            for (int i = 0; i < parent.getChildCount() - 2; i++) {
                View child = parent.getChildAt(i);
                //sections
                if (parent.getChildViewHolder(child) instanceof CheckboxSectionViewHolder || parent.getChildViewHolder(child) instanceof PickerViewHolder || parent.getChildViewHolder(child) instanceof SpinnerViewHolder) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    int top = child.getBottom() + params.bottomMargin;
                    int bottom = top + divider.getIntrinsicHeight();

                    // The left edge is the parent width minus the holder's container width, so the
                    // line starts where the container starts. For example, a parent 1080 wide and
                    // a container 900 wide give left 180. The right edge stops at the padding.
                    int left = parent.getWidth() - ((FormViewHolder)parent.getChildViewHolder(child)).getContainer().getWidth();
                    int right = parent.getWidth() - parent.getPaddingRight();

                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        }
    }
}
