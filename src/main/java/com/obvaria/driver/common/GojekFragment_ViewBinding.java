/*
 * Butter Knife binding that looks up the required progress bar in the given view and assigns it to
 * the fragment, then clears it on unbind.
 */
package com.obvaria.driver.common;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.obvaria.driver.R;
import butterknife.internal.Utils;


public class GojekFragment_ViewBinding implements Unbinder {
  private GojekFragment target;

  public GojekFragment_ViewBinding(GojekFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GojekFragment target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
