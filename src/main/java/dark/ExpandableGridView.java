/*
 * Grid view that, when expanded, measures itself tall enough to show every row instead of
 * scrolling. It does this by measuring against a huge AT_MOST height and then pinning its layout
 * height to the result.
 */
package dark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.view.View.MeasureSpec;

public final class ExpandableGridView extends GridView {
   /**
    * Read only during measurement; calling setExpanded alone does not request a new layout.
    */
   private boolean expanded;

   public final void setExpanded(boolean expanded) {
      this.expanded = expanded;
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      if(this.expanded) {
         // Measure with a very large AT_MOST height so all rows are laid out, then take the measured height.
         super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(16777215, Integer.MIN_VALUE));
         // Writes the layout params directly, so they must already exist when the first expanded
         // measure runs.
         this.getLayoutParams().height = this.getMeasuredHeight();
      } else {
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }

   }

   public ExpandableGridView(Context context) {
      super(context);
   }

   public ExpandableGridView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public ExpandableGridView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }
}
