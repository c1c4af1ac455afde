/*
 * bind wraps an inflated layout whose root and two children are all LinearLayouts. It fails fast
 * if the layout lacks either child.
 */
package dark;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the call and message actions that the pickup, delivery and return cards include.
 */
public final class PickupContactActionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout contactCall;

  public final LinearLayout contactSMS;

  private PickupContactActionBinding(LinearLayout rootView, LinearLayout contactCall,
      LinearLayout contactSMS) {
    this.rootView = rootView;
    this.contactCall = contactCall;
    this.contactSMS = contactSMS;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PickupContactActionBinding bind(View rootView) {
    LinearLayout contactCall = rootView.findViewById(R.id.contactCall);
    // A missing child throws a NullPointerException naming its ID rather than returning a partial
    // binding.
    if (contactCall == null) {
      throw new NullPointerException("Missing required view with ID: contactCall");
    }
    LinearLayout contactSMS = rootView.findViewById(R.id.contactSMS);
    if (contactSMS == null) {
      throw new NullPointerException("Missing required view with ID: contactSMS");
    }
    // The root is cast without a check, so a root of another type throws ClassCastException.
    return new PickupContactActionBinding((LinearLayout) rootView, contactCall, contactSMS);
  }
}
