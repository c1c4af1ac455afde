/*
 * Click listener for a mute view: only when the view's ǃ() check returns true does it call ι() and
 * then hand the view's fields ɩ, ǃ and Ι to oa.f.a.
 */
package dark;

import android.view.View;

import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteView;

/**
 * Class definition for the mute view OnClickListener.
 */
public final class MuteViewClickListener implements View.OnClickListener {
  private final TriStateMuteView muteView;

  public MuteViewClickListener(TriStateMuteView muteView) {
    this.muteView = muteView;
  }

  @Override
  public final void onClick(View v) {
    if(muteView.ǃ()) {
      muteView.ι();
      com.google.android.libraries.navigation.internal.oa.f.a(muteView.ɩ, muteView.ǃ, muteView.Ι);
    }
  }
}
