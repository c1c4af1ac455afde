/*
 * Binds the three views of a feedback row holder and later clears them. bind looks up each
 * required view by its numeric id, passing a label that names the target field, and stores the
 * view on the holder. It returns a FeedbackUnbinder tied to that holder, whose unbind nulls the
 * same three fields and may run only once.
 */
package com.obvaria.driver.history;

import android.view.KeyEvent;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import fundoo.ViewBinding;
import fundoo.ViewFinder;

public class CustomerFeedbackAdapter$FeedbackViewHolder$$ViewBinder<T extends CustomerFeedbackAdapter.FeedbackViewHolder>
    implements ViewBinding<T> {
  @Override
  public final Unbinder bind(ViewFinder finder, Object target, KeyEvent.Callback source) {
    CustomerFeedbackAdapter.FeedbackViewHolder holder = (CustomerFeedbackAdapter.FeedbackViewHolder) target;
    FeedbackUnbinder unbinder = new FeedbackUnbinder<>(holder);
    // The label string travels with the lookup and names the field being filled.
    holder.textDate = (TextView) finder.findRequiredView(source, 2131689953, "field 'textDate'");
    holder.textFeedback = (TextView) finder.findRequiredView(source, 2131690058, "field 'textFeedback'");
    holder.ratingbarFeedback = (RatingBar) finder.findRequiredView(source, 2131689961, "field 'ratingbarFeedback'");
    return unbinder;
  }

  protected static final class FeedbackUnbinder<T extends CustomerFeedbackAdapter.FeedbackViewHolder>
      implements Unbinder {
    private T holder;

    protected FeedbackUnbinder(T target) {
      holder = target;
    }

    @Override public final void unbind() {
      // A second unbind finds holder already null and throws IllegalStateException.
      if (holder == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

      T target = holder;
      target.textDate = null;
      target.textFeedback = null;
      target.ratingbarFeedback = null;

      // Dropping the reference is what marks the bindings as cleared.
      holder = null;
    }
  }
}
