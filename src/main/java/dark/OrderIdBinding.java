/*
 * Binds a ConstraintLayout whose two TextViews show an order ID and its header, reached through
 * the inflate overloads or by passing an existing root to bind, which resolves both children
 * before building the object.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OrderIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView tvOrderIdHeader;

  private OrderIdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView orderId,
      @NonNull TextView tvOrderIdHeader) {
    this.rootView = rootView;
    this.orderId = orderId;
    this.tvOrderIdHeader = tvOrderIdHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment, so the caller must add
    // the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131559393, parent, false);
    // The inflater was told not to attach, so attachment happens only here, and it requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderIdBinding bind(@NonNull View rootView) {
    // Each lookup first records the name of its view, so a missing one can be reported below.
    String missingId;
    missingId: {
      missingId = "orderId";
      TextView orderId = rootView.findViewById(2131364058);
      if (orderId == null) {
        break missingId;
      }

      missingId = "tvOrderIdHeader";
      TextView tvOrderIdHeader = rootView.findViewById(2131365455);
      if (tvOrderIdHeader == null) {
        break missingId;
      }

      return new OrderIdBinding((ConstraintLayout) rootView, orderId, tvOrderIdHeader);
    }
    // Names the first missing view: orderId is checked before tvOrderIdHeader, so the header is
    // not looked up when orderId is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
