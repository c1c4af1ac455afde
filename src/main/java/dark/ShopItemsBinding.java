/*
 * Binds a LinearLayout holding a nested price-summary section and a RecyclerView of shop items;
 * the inflate overloads create the layout and call bind, which wraps the section in
 * PriceSummaryBinding and finds the list before building the object.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ShopItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PriceSummaryBinding priceContainer;

  @NonNull
  public final RecyclerView shopItemsRecyclerView;

  private ShopItemsBinding(@NonNull LinearLayout rootView,
      @NonNull PriceSummaryBinding priceContainer,
      @NonNull RecyclerView shopItemsRecyclerView) {
    this.rootView = rootView;
    this.priceContainer = priceContainer;
    this.shopItemsRecyclerView = shopItemsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment is done below, and parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(2131559382, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemsBinding bind(@NonNull View rootView) {
    // Each lookup first records the name of its view, so a missing one can be reported below.
    String missingId;
    missingId: {
      missingId = "priceContainer";
      View priceContainer = rootView.findViewById(2131364301);
      if (priceContainer == null) {
        break missingId;
      }
      // The price section is bound before the list is looked up, so a view missing inside it
      // throws from PriceSummaryBinding.bind and the RecyclerView lookup never runs.
      PriceSummaryBinding binding_priceContainer = PriceSummaryBinding.bind(priceContainer);

      missingId = "shopItemsRecyclerView";
      RecyclerView shopItemsRecyclerView = rootView.findViewById(2131364792);
      if (shopItemsRecyclerView == null) {
        break missingId;
      }

      return new ShopItemsBinding((LinearLayout) rootView, binding_priceContainer,
          shopItemsRecyclerView);
    }
    // Names priceContainer or shopItemsRecyclerView, whichever lookup failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
