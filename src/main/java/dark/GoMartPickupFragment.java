/*
 * Pickup fragment for the mart flow that hides the pickup slider in its default state and shows
 * the starting progress while loading. It also caches views looked up by id until its view is
 * destroyed.
 */
package dark;

import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class GoMartPickupFragment extends MvpFragment<MvpView, MartPickupPresenter> {
   // Views looked up by id, kept until the view is destroyed
   private HashMap viewCache;

   @Override
   public void showDefaultState() {
      super.showDefaultState();
      // Visibility 8 is View.GONE, so the slider takes no space in the footer.
      LinearLayout sliderContainer = this.getFragmentBindingView().pickupSliderContainer;
      Intrinsics.checkExpressionValueIsNotNull(sliderContainer, "actionFooterBinding.pickupSliderContainer");
      sliderContainer.setVisibility(8);
   }

   /** The pickup request shows the loading card: the footer's loading is hidden with the slider. */
   @Override
   public void showProgress() {
      this.showStartingProgress();
   }

   @Override
   public void hideProgress() {
      super.hideProgress();
      this.hideStartingProgress();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Empties the id cache so that views from the destroyed hierarchy are not returned after the
      // view is recreated.
      this.isHighlight();
   }

   @Override
   public View setVibration(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // A null stored for a missing id reads back as null, so that id is looked up again on the
      // next call.
      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View root = this.getView();
         // Before the view exists, or after it is gone, nothing is cached and null is returned.
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void isHighlight() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }
}
