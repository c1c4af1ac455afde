/*
 * Connects IncomeSummaryActivity's toolbar and title fields to views found in a given root,
 * throwing if either is missing or of the wrong type. unbind clears both fields and the target,
 * and throws if called a second time.
 */
package com.obvaria.driver.earning;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import dark.AppToolbar;

import id.idi.faceliveness.R;
import butterknife.internal.Utils;

public class IncomeSummaryActivity_ViewBinding implements Unbinder {

  private IncomeSummaryActivity target;

  public IncomeSummaryActivity_ViewBinding(IncomeSummaryActivity target, View source) {
    this.target = target;

    target.toolbarTitle =
        Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'",
            TextView.class);
    target.toolbar =
        Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
            AppToolbar.class);
  }

  @Override
  public void unbind() {
    IncomeSummaryActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
