/*
 * Connects WithdrawalActivity to its layout. The constructor assigns the activity's two view
 * fields from the source view and wires the withdraw button to onClickOk. unbind clears those
 * fields and the button's listener, and may run only once per binding.
 */
package com.obvaria.driver.withdraw;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;


import id.idi.ekyc.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WithdrawalActivity_ViewBinding implements Unbinder {

  private WithdrawalActivity target;

  /**
   * The withdraw button is kept so unbind can remove its listener.
   */
  private View view2131362254;

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the string names the field in
    // that error.
    target.constraintLayoutWithdrawal =
        Utils.findRequiredViewAsType(source, R.id.constraintLayout_withdrawal,
            "field 'constraintLayoutWithdrawal'", ConstraintLayout.class);
    target.progressbarLayout =
        Utils.findRequiredViewAsType(source, R.id.progressbar_layout,
            "field 'progressbarLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onClickOk'");
    view2131362254 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickOk();
      }
    });
  }

  @Override public void unbind() {
    WithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.constraintLayoutWithdrawal = null;
    target.progressbarLayout = null;

    view2131362254.setOnClickListener(null);
    view2131362254 = null;
  }
}
