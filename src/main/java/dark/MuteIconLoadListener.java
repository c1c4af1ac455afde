/*
 * Event listener tied to one mute icon view; each delivered event, whatever its payload, only
 * triggers the view's ǃ() method.
 */
package dark;

import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteIconView;

/**
 * Listener that updates the mute icon view when notified.
 */
public final class MuteIconLoadListener implements
    com.google.android.libraries.navigation.internal.un.j<com.google.android.libraries.navigation.internal.jb.a.b> {
  private final TriStateMuteIconView iconView;

  public MuteIconLoadListener(TriStateMuteIconView view) {
    this.iconView = view;
  }

  /**
   * The event argument is never read, so every notification has the same effect.
   */
  @Override
  public final void a(com.google.android.libraries.navigation.internal.un.e<com.google.android.libraries.navigation.internal.jb.a.b> event) {
    iconView.ǃ();
  }
}
