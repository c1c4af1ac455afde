/*
 * Binds ShoppingPaymentActivity's payment icon and routes taps on the view with the given id to
 * onClickOk through a debouncing listener. unbind clears the icon field and the listener, and
 * throws if the bindings were already cleared.
 */
package com.obvaria.driver.payment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.obvaria.driver.car.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class ShoppingPaymentActivity_ViewBinding implements Unbinder {

  private ShoppingPaymentActivity target;
  private View viewOk;

  public ShoppingPaymentActivity_ViewBinding(final ShoppingPaymentActivity target,
      View source) {
    this.target = target;
    target.imagePaymentType = Utils.findRequiredViewAsType(source, R.id.imagePaymentType,
        "field 'imagePaymentType'", ImageView.class);
    // Only the click is bound for this view, with no field holding it, so viewOk keeps it for
    // unbind to detach.
    View view = Utils.findRequiredView(source, 2131362248, "method 'onClickOk'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClickOk();
      }
    });
  }

  @Override public void unbind() {
    ShoppingPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePaymentType = null;

    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
