/*
 * Animator listener that, when an animation ends, makes the mute view's ǃ child visible and
 * focuses it for accessibility if the view's ı field is also set.
 */
package dark;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteView;

/**
 * Class definition for the mute view Animation listener.
 */
public final class MuteViewVisibilityListener extends AnimatorListenerAdapter {
  private final TriStateMuteView muteView;

  public MuteViewVisibilityListener(TriStateMuteView muteView) {
    super();
    this.muteView = muteView;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    // Both fields are read at animation end. A null ǃ skips everything, including the focus event.
    if (muteView.ǃ != null) {
      muteView.ǃ.setVisibility(View.VISIBLE);
      if (muteView.ı != null) {
        muteView.ǃ.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
      }
    }
  }
}
