/*
 * Click listener that first reports the icon's state to a callback, then fetches a setting label
 * wrapper and a settings object through ll.a and passes both, with an anchor view, to oa.f.a. The
 * icon, callback and anchor are all fixed at construction.
 */
package dark;

import android.view.View;

import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteIconView;
import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteView;

/** Listener called when a mute icon is clicked. */
public final class MuteIconClickListener implements View.OnClickListener {
  private final TriStateMuteIconView iconView;
  private final TriStateMuteView.u269 listener;
  private final View anchorView;

  public MuteIconClickListener(
      TriStateMuteIconView iconView, TriStateMuteView.u269 listener, View anchorView) {
    this.iconView = iconView;
    this.listener = listener;
    this.anchorView = anchorView;
  }

  @Override
  public final void onClick(View view) {
    // The callback runs before either lookup, so it has already been notified if a later step
    // throws.
    listener.a(iconView.ı, iconView.ɩ());
    com.google.android.libraries.navigation.internal.oc.l settingLabelWrapper =
        com.google.android.libraries.navigation.internal.ll.a.a(
            com.google.android.libraries.navigation.internal.oc.o.class).a();
    com.google.android.libraries.navigation.internal.mn.d settings =
        com.google.android.libraries.navigation.internal.ll.a.a(
            com.google.android.libraries.navigation.internal.mo.a.class).aj();
    // The clicked view passed to onClick is ignored; the anchor view stored at construction is
    // what oa.f.a receives.
    com.google.android.libraries.navigation.internal.oa.f.a(settingLabelWrapper, anchorView, settings);
  }
}
