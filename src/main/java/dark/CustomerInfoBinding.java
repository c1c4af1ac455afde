package dark;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the customer row of the transport pickup card (`PickupDropoffBinding`'s customerInfo
 * include): the customer's name, the service icon, the ratings, the badges and the karma row. Only
 * bind creates instances, because the constructor is private.
 */
public final class CustomerInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView customerName;

  public final ImageView serviceIcon;

  public final ReviewRatingsBinding rating;

  public final View badges;

  public final CustomerKarmaBinding customerKarma;

  private CustomerInfoBinding(final ConstraintLayout rootView, final TextView customerName,
      final ImageView serviceIcon, final ReviewRatingsBinding rating, final View badges,
      final CustomerKarmaBinding customerKarma) {
    this.rootView = rootView;
    this.customerName = customerName;
    this.serviceIcon = serviceIcon;
    this.rating = rating;
    this.badges = badges;
    this.customerKarma = customerKarma;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The views are looked up under the row; the first one missing is named in the exception. */
  public static CustomerInfoBinding bind(View rootView) {
    String missingId;
    missingId: {
      missingId = "customerName";
      TextView customerName = rootView.findViewById(R.id.customerName);
      if (customerName == null) {
        break missingId;
      }
      missingId = "serviceIcon";
      ImageView serviceIcon = rootView.findViewById(R.id.serviceIcon);
      if (serviceIcon == null) {
        break missingId;
      }
      missingId = "rating";
      View rating = rootView.findViewById(R.id.rating);
      if (rating == null) {
        break missingId;
      }
      missingId = "badges";
      View badges = rootView.findViewById(R.id.badges);
      if (badges == null) {
        break missingId;
      }
      missingId = "customerKarma";
      View customerKarma = rootView.findViewById(R.id.customerKarma);
      if (customerKarma == null) {
        break missingId;
      }
      return new CustomerInfoBinding((ConstraintLayout) rootView, customerName, serviceIcon,
          ReviewRatingsBinding.bind(rating), badges, CustomerKarmaBinding.bind(customerKarma));
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
