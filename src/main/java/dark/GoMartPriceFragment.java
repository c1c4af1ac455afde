/*
 * Price-entry screen for a GoMart pickup. Companion.newInstance stores the shopping items and the
 * pickup order argument. onCreate then passes the items to the presenter, so the items must be set
 * before the fragment is created. On submit, the fragment hides the keyboard, reads both price
 * fields and asks the presenter to validate and submit. The presenter answers through the view
 * callbacks below: toasts for empty or mismatched input, and booking routing on success. Views
 * found by id are cached until the view is destroyed.
 */
package dark;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GoMartPriceFragment extends PriceFragment<GoMartPricePresenter> implements PhotoReceiptUploadRouter, BackPressHandler {
   public static final GoMartPriceFragment.Companion Companion = new GoMartPriceFragment.Companion(null);
   /**
    * Set only through setShoppingItems or newInstance; null here makes onCreate throw.
    */
   private List<ShoppingItem> shoppingItems;
   /**
    * Lazily created map from view id to View, filled by setVibration and emptied by isHighlight.
    */
   private HashMap viewCache118;

   @Override
   public Observable<Pair<String, String>> pickupResults() {
      // Always emits exactly one pair of empty strings and completes.
      Observable observable = Observable.just(new Pair("", ""));
      Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(Pair(\"\", \"\"))");
      return observable;
   }

   @Override
   public void hideLoading14() {
      // The view is null when the fragment has no view, so the keyboard step is skipped instead of
      // failing.
      View view = this.getView();
      if (view != null) {
         AndroidUtils.hideKeyboard(view);
      }

      GoMartPricePresenter presenter = this.getPresenter();
      // Both raw strings go to the presenter unchanged; it checks that neither is empty and that
      // they are exactly equal.
      String price = this.submitOrder().getRawPrice();
      String confirmedPrice = this.getConfirmTotalPriceEditText().getRawPrice();
      presenter.submitPrice(price, confirmedPrice);
   }

   @Override
   public void hideLoading() {
      this.hideSubmitLoading();
   }

   @Override
   public void enableSubmitButton2() {
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // The presenter calls this when either price field is empty; it shows a toast built from a
      // string resource.
      this.showToastSafely(ContextResourceUtils.getString(context, 2131887443));
   }

   @Override
   public void hideLoading12() {
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // The presenter calls this when the two entered prices are not identical strings.
      this.showToastSafely(ContextResourceUtils.getString(context, 2131887444));
   }

   @Override
   public void disableSubmitButton2() {
      // The presenter calls this after the edited cart is submitted successfully; it routes the
      // booking by the current order number.
      this.getBookingRouterFactory().routeBooking(this.getOrderNumber());
   }

   public final void setShoppingItems(List<ShoppingItem> shoppingItems) {
      this.shoppingItems = shoppingItems;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setupPresenter();
   }

   private final void setupPresenter() {
      GoMartPricePresenter presenter = this.getPresenter();
      List<ShoppingItem> items = this.shoppingItems;
      // If shoppingItems was never set, this throws an UninitializedPropertyAccessException naming
      // the property, so the presenter is never given null.
      if (items == null) {
         Intrinsics.throwUninitializedPropertyAccessException("shoppingItems");
      }

      presenter.setShoppingItems(items);
   }

   @Override
   public boolean onBackPressed() {
      // Goes back for the active booking's service type and always returns true, so the back press
      // counts as handled.
      RootNavigator.navigateBack$default(this.getRootListenerLazy().getMapStyle(), this.getOrderNumber(), ((Booking)this.getActiveBookingObservable().getValue()).getServiceType(), false, 4, null);
      return true;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clears cached views once the view is gone, so later lookups cannot return views from the
      // destroyed hierarchy.
      this.isHighlight();
   }

   @Override
   public View setVibration(int id) {
      if (this.viewCache118 == null) {
         this.viewCache118 = new HashMap();
      }

      // A cached null still falls through to a fresh findViewById, so ids that were missing
      // earlier get looked up again.
      View view = (View)this.viewCache118.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            // Without a root view nothing is looked up and nothing is cached.
            return null;
         }

         view = root.findViewById(id);
         this.viewCache118.put(id, view);
      }

      return view;
   }

   @Override
   public void isHighlight() {
      HashMap cache = this.viewCache118;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void showPrice(double price) {
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Builds the fragment and stores the pickup order under the "extras_pickup_order" argument
       * key. The items are held in a field rather than in the Bundle, so they are not part of the
       * saved arguments.
       */
      public final GoMartPriceFragment newInstance(String pickupOrder, List<ShoppingItem> shoppingItems) {
         GoMartPriceFragment fragment = new GoMartPriceFragment();
         fragment.setShoppingItems(shoppingItems);
         Bundle arguments = new Bundle();
         arguments.putString("extras_pickup_order", pickupOrder);
         fragment.setArguments(arguments);
         return fragment;
      }
   }
}
