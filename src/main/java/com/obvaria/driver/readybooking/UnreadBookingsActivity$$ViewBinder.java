/*
 * Binds an UnreadBookingsActivity's toolbar and returns an unbinder that later clears it. bind
 * casts the source to the activity, looks up the required toolbar view by id through the finder,
 * and stores it in the activity's field. The unbinder holds the activity only until unbind nulls
 * that field and drops its own reference.
 */
package com.obvaria.driver.readybooking;

import androidx.appcompat.widget.Toolbar;
import android.view.KeyEvent;

import butterknife.Unbinder;

import com.obvaria.driver.R;

import fundoo.ViewFinder;
import fundoo.ViewBinding;

public class UnreadBookingsActivity$$ViewBinder<T extends UnreadBookingsActivity> implements ViewBinding<T> {
  @Override public final Unbinder bind(final ViewFinder finder, Object source, KeyEvent.Callback view) {
    UnreadBookingsActivity target = (UnreadBookingsActivity) source;
    ActivityUnbinder<UnreadBookingsActivity> unbinder = new ActivityUnbinder<>(target);
    target.toolbar = (Toolbar) finder.findRequiredView(view, R.id.toolbar, "field 'toolbar'");
    return unbinder;
  }

  protected static final class ActivityUnbinder<T extends UnreadBookingsActivity>
      implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call lands here, because the first one set target to null.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      target.toolbar = null;

      target = null;
    }
  }
}
