/*
 * A view binding for a layout whose root is a ConstraintLayout. It exposes the contact name text,
 * the delivery icon, the delivery text and a nested PickupContactActionBinding. The static bind
 * method looks each view up by id and returns a binding only when every view is found. The first
 * missing id ends the lookup with a NullPointerException that names it.
 */
package dark;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DeliverToBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView contactName;

  public final PickupContactActionBinding deliverToContactAction;

  public final AppCompatImageView deliverToIcon;

  public final TextView deliverToText;

  private DeliverToBinding(ConstraintLayout rootView, TextView contactName,
      PickupContactActionBinding deliverToContactAction,
      AppCompatImageView deliverToIcon, TextView deliverToText) {
    this.rootView = rootView;
    this.contactName = contactName;
    this.deliverToContactAction = deliverToContactAction;
    this.deliverToIcon = deliverToIcon;
    this.deliverToText = deliverToText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The labelled block lets each missing-view check jump straight to the single throw with the
   * id's name. Casting rootView to ConstraintLayout fails with a ClassCastException if the root is
   * another type.
   */
  public static DeliverToBinding bind(View rootView) {
    String missingId;
    missing: {
      TextView contactName = rootView.findViewById(R.id.contact_name);
      if (contactName == null) {
        missingId = "contactName";
        break missing;
      }

      View deliverToContactActionLayout = rootView.findViewById(R.id.deliverToContactActionLayout);
      if (deliverToContactActionLayout == null) {
        missingId = "deliverToContactActionLayout";
        break missing;
      }
      // The nested layout is bound through its own binding class once its container is found.
      PickupContactActionBinding deliverToContactAction = PickupContactActionBinding.bind(deliverToContactActionLayout);

      AppCompatImageView deliverToIcon = rootView.findViewById(R.id.deliverToIcon);
      if (deliverToIcon == null) {
        missingId = "deliverToIcon";
        break missing;
      }

      TextView deliverToText = rootView.findViewById(R.id.deliverToText);
      if (deliverToText == null) {
        missingId = "deliverToText";
        break missing;
      }

      return new DeliverToBinding((ConstraintLayout) rootView, contactName, deliverToContactAction,
          deliverToIcon, deliverToText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
