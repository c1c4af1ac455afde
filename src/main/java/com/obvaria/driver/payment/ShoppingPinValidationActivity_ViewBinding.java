/*
 * Looks up the four PIN digit fields of ShoppingPinValidationActivity and assigns them; unlike the
 * payment bindings it sets no click listeners. Each lookup throws, naming the field, if the view
 * is absent or not an EditText.
 */
package com.obvaria.driver.payment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.obvaria.driver.car.R;
import butterknife.internal.Utils;


public class ShoppingPinValidationActivity_ViewBinding implements Unbinder {

  private ShoppingPinValidationActivity target;

  public ShoppingPinValidationActivity_ViewBinding(ShoppingPinValidationActivity target,
      View source) {
    this.target = target;
    target.inputOTPFirstDigit = Utils.findRequiredViewAsType(source, R.id.inputOTPFirstDigit,
        "field 'inputOTPFirstDigit'", EditText.class);
    target.inputOTPSecondDigit = Utils.findRequiredViewAsType(source, R.id.inputOTPSecondDigit,
        "field 'inputOTPSecondDigit'", EditText.class);
    target.inputOTPThirdDigit = Utils.findRequiredViewAsType(source, R.id.inputOTPThirdDigit,
        "field 'inputOTPThirdDigit'", EditText.class);
    target.inputOTPFourthDigit = Utils.findRequiredViewAsType(source, R.id.inputOTPFourthDigit,
        "field 'inputOTPFourthDigit'", EditText.class);
  }

  /**
   * Runs at most once: clearing the target first makes a second call throw, and nulling the fields
   * lets the views be released with the activity.
   */
  @Override public void unbind() {
    ShoppingPinValidationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputOTPFirstDigit = null;
    target.inputOTPSecondDigit = null;
    target.inputOTPThirdDigit = null;
    target.inputOTPFourthDigit = null;
  }
}
