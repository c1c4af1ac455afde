/*
 * Connects WelrolixFragment's waitView and errorView to views found by id in a given root and
 * later releases them. Construction fails if either view is missing or is not a LinearLayout.
 * unbind nulls both fields and throws IllegalStateException if called a second time.
 */
package com.obvaria.driver.welrolix;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class WelrolixFragment_ViewBinding implements Unbinder {
  private WelrolixFragment fragment;

  public WelrolixFragment_ViewBinding(WelrolixFragment fragment, View source) {
    this.fragment = fragment;

    fragment.waitView = Utils.findRequiredViewAsType(source, 2131365716, "field 'waitView'", LinearLayout.class);
    fragment.errorView = Utils.findRequiredViewAsType(source, 2131362889, "field 'errorView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WelrolixFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.waitView = null;
    fragment.errorView = null;
  }
}
