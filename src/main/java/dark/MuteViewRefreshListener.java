/*
 * Event listener tied to one mute view; each event, whatever its payload, calls the view's ı
 * method with the view's own context.
 */
package dark;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteView;

/**
 * Listener that refreshes the mute control view with its context.
 */
public final class MuteViewRefreshListener implements
    com.google.android.libraries.navigation.internal.un.j<com.google.android.libraries.navigation.internal.jb.a.b> {
  private final TriStateMuteView view;

  public MuteViewRefreshListener(TriStateMuteView view) {
    this.view = view;
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.un.e<com.google.android.libraries.navigation.internal.jb.a.b> event) {
    // The context is read when the event arrives rather than stored at construction.
    Context context = view.getContext();
    view.ı(context);
  }
}
