/*
 * Navigation screen for a GoShop pickup. It relabels the footer slide button whenever the default
 * state is shown, and it caches views by id until its view is destroyed.
 */
package dark;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class GoShopPickupNavigationFragment extends MvpFragment<MvpView, GoShopPickupNavigationPresenter> {
   private HashMap viewCache116;

   @Override
   public void showDefaultState() {
      super.showDefaultState();
      SlideButton button = this.getFragmentBindingView().actionFooter;
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // The superclass's default state is applied first, then the slide button text is replaced
      // with a string resource.
      button.setText(ContextResourceUtils.getString(context, 2131887498));
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Empties the view cache so views from the destroyed hierarchy are not returned later.
      this.isHighlight();
   }

   @Override
   public View setVibration(int id) {
      // The map is created on first lookup. Ids whose lookup returned null are looked up again on
      // later calls.
      if (this.viewCache116 == null) {
         this.viewCache116 = new HashMap();
      }

      View view = (View)this.viewCache116.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            // When the fragment has no view, nothing is looked up or cached.
            return null;
         }

         view = root.findViewById(id);
         this.viewCache116.put(id, view);
      }

      return view;
   }

   @Override
   public void isHighlight() {
      HashMap cache = this.viewCache116;
      if (cache != null) {
         cache.clear();
      }

   }
}
