/*
 * ButterKnife binding for UpdateActivity. The constructor looks up the three views into the
 * activity's fields and wires the update button to onUpdateClick, and unbind undoes all of it.
 */
package com.obvaria.driver.update;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obvaria.driver.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdateActivity_ViewBinding implements Unbinder {
  private UpdateActivity target;

  private View viewButtonUpdate;

  public UpdateActivity_ViewBinding(final UpdateActivity target, View source) {
    this.target = target;

    View view;
    target.textUpdateTitle =
        Utils.findRequiredViewAsType(source, R.id.textUpdateTitle, "field 'textUpdateTitle'", TextView.class);
    target.textUpdateDescription =
        Utils.findRequiredViewAsType(
            source, R.id.textUpdateDescription, "field 'textUpdateDescription'", TextView.class);
    target.imageUpdateApp =
        Utils.findRequiredViewAsType(source, R.id.imageUpdateApp, "field 'imageUpdateApp'", ImageView.class);
    // findRequiredView throws when the id is missing from the layout. The view is kept so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.buttonUpdate, "method 'onUpdateClick'");
    viewButtonUpdate  = view;
    // The debouncing listener ignores a repeat click that arrives right after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textUpdateTitle = null;
    target.textUpdateDescription = null;
    target.imageUpdateApp = null;

    viewButtonUpdate.setOnClickListener(null);
    viewButtonUpdate = null;
  }
}
