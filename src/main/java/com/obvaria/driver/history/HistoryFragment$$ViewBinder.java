/*
 * Wires the history fragment's two buttons. bind looks up each required view through the finder,
 * stores it in a per-fragment unbinder and attaches a click listener built from this binder and
 * the fragment. unbind detaches both listeners and drops the fragment reference, so it must follow
 * bind and may succeed only once.
 */
package com.obvaria.driver.history;

import android.view.KeyEvent;
import android.view.View;

import butterknife.Unbinder;

import com.obvaria.driver.R;

import fundoo.EvaluationRatingClickListener;
import fundoo.OrderHistoryClickListener;
import fundoo.ViewBinding;
import fundoo.ViewFinder;

public class HistoryFragment$$ViewBinder<T extends HistoryFragment> implements ViewBinding<T> {
  @Override
  public final Unbinder bind(ViewFinder finder, Object target, KeyEvent.Callback source) {
    HistoryFragment fragment = (HistoryFragment) target;
    // The unbinder keeps the found views so that unbind can reach them later without another
    // lookup.
    FragmentUnbinder unbinder = new FragmentUnbinder<>(fragment);
    (unbinder.orderHistoryButton = finder.findRequiredView(source, R.id.history_fragment_order_history_button, "method 'onClick'"))
        .setOnClickListener(new OrderHistoryClickListener(this, fragment));
    (unbinder.evaluationRatingButton = finder.findRequiredView(source, R.id.history_fragment_evaluation_rating_button, "method 'onClick'"))
        .setOnClickListener(new EvaluationRatingClickListener(this, fragment));
    return unbinder;
  }

  protected static final class FragmentUnbinder<T extends HistoryFragment> implements Unbinder {
    private T fragment;

    protected FragmentUnbinder(T target) {
      fragment = target;
    }

    View orderHistoryButton;
    View evaluationRatingButton;

    @Override
    public final void unbind() {
      // A null fragment marks an earlier unbind, so a second call throws instead of touching the
      // views again.
      if (fragment == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

      orderHistoryButton.setOnClickListener(null);
      evaluationRatingButton.setOnClickListener(null);

      fragment = null;
    }
  }
}
