/*
 * ImageView that reports a square size. It lets normal measuring run, then reuses the measured
 * width as the height, so the height spec has no effect.
 */
package dark;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint({"AppCompatCustomView"})
public class SquareImageView extends ImageView {
   public SquareImageView(Context context) {
      super(context);
   }

   public SquareImageView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
   }

   public SquareImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
      super(context, attributeSet, defStyleAttr);
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // getMeasuredWidth is valid only after super.onMeasure, so the parent measure must run
      // first.
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int width = this.getMeasuredWidth();
      this.setMeasuredDimension(width, width);
   }
}
