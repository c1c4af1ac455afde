/*
 * Animator listener bound to one mute view at construction. Only the animation-end callback is
 * overridden, so start, repeat and cancel keep the adapter's empty behaviour.
 */
package dark;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteIconView;
import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteView;

/**
 * Listener that sends a focus accessibility event to the first mute icon when an animation ends.
 */
public final class MuteIconAccessibilityListener extends AnimatorListenerAdapter {
  private final TriStateMuteView muteView;

  public MuteIconAccessibilityListener(TriStateMuteView muteView) {
    super();
    this.muteView = muteView;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    // Children are checked in index order and the loop breaks after the first icon view, so at
    // most one event is sent; if no child is a TriStateMuteIconView, nothing is sent.
    for (int i = 0; i < muteView.getChildCount(); i++) {
      if (muteView.getChildAt(i) instanceof TriStateMuteIconView) {
        TriStateMuteIconView iconView = (TriStateMuteIconView) muteView.getChildAt(i);
        iconView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        break;
      }
    }
  }
}
