/*
 * Connects PaymentActivity's fields to views in its layout and wires the submit button's click to
 * onClickOk; unbind reverses both. Each lookup throws, naming the field, if the view is missing or
 * of another type. A layout mismatch therefore fails at bind time instead of surfacing later as a
 * null field.
 */
package com.obvaria.driver.payment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obvaria.driver.car.R;

import dark.OptionPanel;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaymentActivity_ViewBinding implements Unbinder {

  private PaymentActivity target;
  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View viewSubmitFare;

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle,
        "field 'toolbarTitle'", TextView.class);
    target.textOrderId =
        Utils.findRequiredViewAsType(source, R.id.textOrderId, "field 'textOrderId'",
            TextView.class);
    target.imagePaymentType =
        Utils.findRequiredViewAsType(source, R.id.imagePaymentType,
            "field 'imagePaymentType'", ImageView.class);
    target.inputFare =
        Utils.findRequiredViewAsType(source, R.id.inputFare, "field 'inputFare'",
            OptionPanel.class);
    target.inputConfirmFare =
        Utils.findRequiredViewAsType(source, R.id.inputConfirmFare,
            "field 'inputConfirmFare'", OptionPanel.class);
    // Found once as a plain View, then cast for the field and reused for the listener, since it
    // serves both the field and the click method.
    View view = Utils.findRequiredView(source, R.id.buttonSubmitFare,
        "field 'buttonSubmitFare' and method 'onClickOk'");
    target.buttonSubmitFare = Utils.castView(view, R.id.buttonSubmitFare,
        "field 'buttonSubmitFare'", Button.class);
    viewSubmitFare = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap calls onClickOk once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClickOk();
      }
    });
  }

  /**
   * Runs at most once: the target is cleared first, so a second call throws. Nulling the fields
   * and the listener stops the binding and button from keeping the finished activity reachable.
   */
  @Override public void unbind() {
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.textOrderId = null;
    target.imagePaymentType = null;
    target.inputFare = null;
    target.inputConfirmFare = null;
    target.buttonSubmitFare = null;

    viewSubmitFare.setOnClickListener(null);
    viewSubmitFare = null;
  }
}
