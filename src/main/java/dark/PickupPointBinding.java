/*
 * Binds an existing CardView root and its one ImageView; only bind is offered, so the caller must
 * inflate the layout first, and bind throws if the image view cannot be found under the given
 * root.
 */
package dark;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class PickupPointBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView pickupPointImage;

  private PickupPointBinding(@NonNull CardView rootView, @NonNull ImageView pickupPointImage) {
    this.rootView = rootView;
    this.pickupPointImage = pickupPointImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupPointBinding bind(@NonNull View rootView) {
    // Each lookup first records the name of its view, so a missing one can be reported below.
    String missingId;
    missingId: {
      missingId = "pickuPointImage";
      ImageView pickupPointImage = rootView.findViewById(2131364243);
      if (pickupPointImage == null) {
        break missingId;
      }

      // The cast requires the view passed in to be the CardView root itself, not a child of it.
      return new PickupPointBinding((CardView) rootView, pickupPointImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
