/*
 * Binds a FrameLayout layout whose single required child is a RecyclerView, exposed as
 * orderDetails; the inflate overloads create the layout and delegate to bind, which also works on
 * a view inflated elsewhere.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class OrderDetailsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView orderDetails;

  private OrderDetailsListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView orderDetails) {
    this.rootView = rootView;
    this.orderDetails = orderDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens below, and a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(2131559360, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsListBinding bind(@NonNull View rootView) {
    // Each lookup first records the name of its view, so a missing one can be reported below.
    String missingId;
    missingId: {
      missingId = "orderDetails";
      RecyclerView orderDetails = rootView.findViewById(2131364056);
      if (orderDetails == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast to succeed; finding the RecyclerView
      // alone is not enough.
      return new OrderDetailsListBinding((FrameLayout) rootView, orderDetails);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
