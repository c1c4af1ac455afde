package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the customer karma row that the pickup cards include: the row itself, its loader and
 * its badge. Only bind creates instances, because the constructor is private.
 */
public final class CustomerKarmaBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout customerKarma;

  public final View customerKarmaLoader;

  public final SimpleBadgeBinding simpleBadgeItem;

  private CustomerKarmaBinding(final LinearLayout rootView, final LinearLayout customerKarma,
      final View customerKarmaLoader, final SimpleBadgeBinding simpleBadgeItem) {
    this.rootView = rootView;
    this.customerKarma = customerKarma;
    this.customerKarmaLoader = customerKarmaLoader;
    this.simpleBadgeItem = simpleBadgeItem;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomerKarmaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_karma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is the row itself (its include gives it the customerKarma id); the loader and the
   * badge are looked up under it, and the first one missing is named in the exception.
   */
  public static CustomerKarmaBinding bind(View rootView) {
    String missingId;
    missingId: {
      LinearLayout customerKarma = (LinearLayout) rootView;

      missingId = "customerKarmaLoader";
      View customerKarmaLoader = rootView.findViewById(R.id.customerKarmaLoader);
      if (customerKarmaLoader == null) {
        break missingId;
      }

      missingId = "simpleBadgeItem";
      View simpleBadgeItem = rootView.findViewById(R.id.simpleBadgeItem);
      if (simpleBadgeItem == null) {
        break missingId;
      }
      SimpleBadgeBinding binding_simpleBadgeItem = SimpleBadgeBinding.bind(simpleBadgeItem);

      return new CustomerKarmaBinding((LinearLayout) rootView, customerKarma, customerKarmaLoader,
          binding_simpleBadgeItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
