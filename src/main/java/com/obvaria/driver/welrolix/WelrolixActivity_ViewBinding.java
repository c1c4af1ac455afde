/*
 * Connects WelrolixActivity's toolbarTitle and toolbar fields to views in a given root and later
 * releases them. Construction fails inside findRequiredViewAsType if either view is missing or of
 * the wrong type. unbind nulls both fields and throws IllegalStateException on a second call.
 */
package com.obvaria.driver.welrolix;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import dark.AppToolbar;

import id.idi.faceliveness.R;
import butterknife.internal.Utils;

public class WelrolixActivity_ViewBinding implements Unbinder {
  private WelrolixActivity target;

  public WelrolixActivity_ViewBinding(WelrolixActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AppToolbar.class);
  }

  @Override
  public void unbind() {
    WelrolixActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
