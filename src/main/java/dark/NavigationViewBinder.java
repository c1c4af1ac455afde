/*
 * Binder that applies a value to the view held by a property. Keys that are not am.e constants are
 * rejected, and the rest are dispatched by ordinal. Each case checks the view type and the value
 * type and returns false when either check fails, so false means nothing was applied. Logo and
 * layout cases delegate to static LogoBindings methods, while mute cases call setters on the mute
 * views directly.
 */
package dark;

import android.view.View;

import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteIconView;
import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteView;

public final class NavigationViewBinder implements com.google.android.libraries.navigation.internal.rm.co {
  private LogoBindings logoBindings;

  public NavigationViewBinder(LogoBindings logoBindings, com.google.android.libraries.navigation.internal.rn.b b) {
    this.logoBindings = logoBindings;
  }

  @Override
  public boolean a(com.google.android.libraries.navigation.internal.rm.cj javadocProvider, Object value,
      com.google.android.libraries.navigation.internal.rm.bw<?> property) {
    // The target view comes from the property's a_4 field and is read before the key is checked.
    View view = property.a_4;
    if (!(javadocProvider instanceof com.google.android.libraries.navigation.internal.am.e)) {
      return false;
    }
    // Dispatch depends on ordinal positions, so reordering or inserting am.e constants changes
    // which case handles a key.
    int ordinal =
        ((com.google.android.libraries.navigation.internal.am.e) javadocProvider)
            .ordinal();
    switch (ordinal) {
      case 34:
        // Since view is already typed View, this test only rejects a null view.
        if (view instanceof View) {
          if (value instanceof com.google.android.libraries.navigation.internal.rw.ag) {
            return LogoBindings.applyLayoutParams(
                (com.google.android.libraries.navigation.internal.rw.ag) value, (View) view);
          }
        }
        return false;
      case 58:
        if (view instanceof com.google.android.libraries.navigation.internal.uq.c) {
          // A null value passes this test and reaches applyLogoViewState, which skips its work for
          // null but still returns true; case 59 behaves the same way.
          return (value == null || value instanceof Integer)
              && LogoBindings.applyLogoViewState(
              (Integer) value, (com.google.android.libraries.navigation.internal.uq.c) view);
        }
        return false;
      case 59:
        return view instanceof com.google.android.libraries.navigation.internal.uq.c
            && (value == null || value instanceof Integer)
            && LogoBindings.applyLogoViewVisibility(
            (Integer) value, (com.google.android.libraries.navigation.internal.uq.c) view);
      case 60:
        if (view instanceof com.google.android.libraries.navigation.internal.uq.c) {
          // Unlike the Integer cases, a null value fails instanceof here, so false is returned
          // without calling LogoBindings.
          return value instanceof com.google.android.libraries.navigation.internal.uq.a
              && LogoBindings.applyLogoInputReply(
              (com.google.android.libraries.navigation.internal.uq.a) value,
              (com.google.android.libraries.navigation.internal.uq.c) view);
        }
        return false;
      case 61:
        if (view instanceof com.google.android.libraries.navigation.internal.uq.c) {
          return value instanceof com.google.android.libraries.navigation.internal.uq.a
              && LogoBindings.applyLogoUserSpeaks(
              (com.google.android.libraries.navigation.internal.uq.a) value,
              (com.google.android.libraries.navigation.internal.uq.c) view);
        }
        return false;
      case 71:
        // The mute cases take a Boolean (71), an ok.d size (72), MuteSettings (73) and
        // MuteIconProperties (74); case 74 targets a single icon view rather than the whole mute
        // view.
        if (view instanceof TriStateMuteView) {
          if (value instanceof Boolean) {
            ((TriStateMuteView) view).setShowPowerSaveColors((Boolean) value);
            return true;
          }
        }
        return false;
      case 72:
        if (view instanceof TriStateMuteView) {
          if (value instanceof com.google.android.libraries.navigation.internal.ok.d) {
            ((TriStateMuteView) view)
                .setButtonSize((com.google.android.libraries.navigation.internal.ok.d) value);
            return true;
          }
        }
        return false;
      case 73:
        if (view instanceof TriStateMuteView) {
          if (value instanceof MuteSettings) {
            ((TriStateMuteView) view).setProperties((MuteSettings) value);
            return true;
          }
        }
        return false;
      case 74:
        if (view instanceof TriStateMuteIconView) {
          if (value instanceof MuteIconProperties) {
            ((TriStateMuteIconView) view).setProperties((MuteIconProperties) value);
            return true;
          }
        }
        return false;
      default:
        return false;
    }
  }

  /**
   * This two-argument form applies nothing and returns false for every key.
   */
  @Override
  public boolean a(com.google.android.libraries.navigation.internal.rm.cj javadocProvider,
      com.google.android.libraries.navigation.internal.rm.bw<?> property) {
    return false;
  }
}
