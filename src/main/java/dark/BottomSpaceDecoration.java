/*
 * Pushes the button row down so it sits at the bottom of the window when the form is shorter than
 * the screen. It takes the content view's height, the bottom of the child before the button row
 * and the button row's layout height, then sets the button row's top offset to fill the gap.
 */
package dark;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BottomSpaceDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    private int viewHeight = 0;
    private Activity activity;

    public BottomSpaceDecoration(Activity activity, Drawable divider) {
        this.divider = divider;
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getChildViewHolder(view) instanceof ButtonViewHolder && state.getItemCount() > 1) {

            // Content view height in pixels, read on each offset pass.
            int displayHeight = activity.getWindow().findViewById(android.R.id.content).getHeight();
            View lastView = parent.getChildAt(state.getItemCount() - 2);
            if (lastView != null) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) lastView.getLayoutParams();
                viewHeight = view.getLayoutParams().height;
                int offset = displayHeight - lastView.getBottom() - layoutParams.bottomMargin - viewHeight;
                if (offset >= 0) {
                    // Example: display 1000, last bottom 600, margin 10, button height 100 gives
                    // offset 290; with a divider minimum height of 2 the top offset is 288. A
                    // negative offset leaves the offset unchanged.
                    outRect.top = displayHeight - lastView.getBottom() - layoutParams.bottomMargin - divider.getMinimumHeight() - viewHeight;
                }
            }
        }
    }
}
