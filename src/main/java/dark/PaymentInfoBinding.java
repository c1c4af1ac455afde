/*
 * View binding for a layout whose root is a LinearLayout that holds a required paymentInfoLayout
 * child. Inflation creates the root, bind looks up the child, and the binding keeps both
 * references for callers.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class PaymentInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout paymentInfoLayout;

  private PaymentInfoBinding(LinearLayout rootView, LinearLayout paymentInfoLayout) {
    this.rootView = rootView;
    this.paymentInfoLayout = paymentInfoLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PaymentInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PaymentInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, then adds the view by hand if asked, so the returned root
    // is the inflated view rather than the parent; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(2131559234, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaymentInfoBinding bind(View rootView) {
    LinearLayout paymentInfoLayout = rootView.findViewById(2131364194);
    // A layout without this child fails right away with a NullPointerException naming the field.
    if (paymentInfoLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("paymentInfoLayout"));
    }
    // Casts the root view; a root that is not a LinearLayout throws ClassCastException here.
    return new PaymentInfoBinding((LinearLayout) rootView, paymentInfoLayout);
  }
}
