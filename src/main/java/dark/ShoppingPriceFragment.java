/*
 * Shopping price screen fragment: passes the entered prices to the presenter, opens the next
 * screen on showPrice, and caches child views by id until its view is destroyed.
 */
package dark;

import android.view.View;

import java.util.HashMap;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public class ShoppingPriceFragment extends PriceFragment<ShoppingPricePresenter<ShoppingPriceView>> implements ShoppingPriceView  {
    private HashMap viewCache128;

   @Override
   public void hideLoading14() {
      View view = this.getView();
      if (view != null) {
         AndroidUtils.hideKeyboard(view);
      }

      // Goes straight to submitPrice, so the price-limit check in the presenter's onPriceChanged
      // is not applied on this path. Text that is not a number makes parseDouble throw
      // NumberFormatException.
      this.getPresenter().submitPrice(Double.parseDouble(this.submitOrder().getRawPrice()));
   }

   @Override
   public void showPrice(double price) {
      RootNavigator.openFragment(this.getRootListenerLazy().getMapStyle(), this.getOrderNumber(), price, 1, null, 8, null);
   }

   @Override
   public Observable<Pair<String, String>> pickupResults() {
      // combineLatest emits nothing until both fields have emitted once, then emits a new pair on
      // each change of either field.
      Observable<Pair<String, String>> it = Observable.combineLatest((ObservableSource)this.submitOrder().getValueSubject(), (ObservableSource)this.getConfirmTotalPriceEditText().getValueSubject(), (BiFunction)PairCombiner.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(it, "Observable.combineLatest\u2026Value)\n                })");
      return it;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.isHighlight();
   }

   @Override
   public View setVibration(int i) {
      if (this.viewCache128 == null) {
         this.viewCache128 = new HashMap();
      }

      // A missing id is stored as null and looked up again on the next call. With no root view,
      // null is returned and nothing is cached.
      View cached = (View)this.viewCache128.get(i);
      View root;
      if (cached == null) {
         root = this.getView();
         if (root == null) {
            return null;
         }

         cached = root.findViewById(i);
         this.viewCache128.put(i, cached);
      }

      return cached;
   }

   @Override
   public void isHighlight() {
      if (this.viewCache128 != null) {
         this.viewCache128.clear();
      }
   }

}
