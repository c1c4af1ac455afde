/*
 * Gives typed access to a layout whose root is a LinearLayout holding a ShimmerView2 with ID
 * video.
 */
package dark;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class VideoLayoutBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final ShimmerView2 shimmerView;

   public LinearLayout getRootLayout() {
      return this.rootView;
   }

   @Override
   public View getRoot() {
      return (View)this.getRootLayout();
   }

   private VideoLayoutBinding(LinearLayout rootView, ShimmerView2 shimmerView) {
      this.rootView = rootView;
      this.shimmerView = shimmerView;
   }

   /**
    * The passed view must itself be the LinearLayout root, because it is cast directly. If neither
    * the view nor any descendant has ID video, binding fails with a NullPointerException naming
    * that ID.
    */
   public static VideoLayoutBinding bind(View view) {
      int id = R.id.video;
      ShimmerView2 shimmerView = (ShimmerView2)view.findViewById(id);
      if (shimmerView == null) {
         throw new NullPointerException("Missing required view with ID: ".concat("video"));
      } else {
         return new VideoLayoutBinding((LinearLayout)view, shimmerView);
      }
   }
}
