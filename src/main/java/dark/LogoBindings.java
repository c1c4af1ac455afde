package dark;

import android.view.View;
import android.view.ViewGroup;

/**
 * Static binders for logo properties. The shared listener dispatches applied values to the apply
 * methods below.
 */
public final class LogoBindings {

  /** Sets the value of {@code e.LOGO_VIEW_STATE}. */
  public static <T extends com.google.android.libraries.navigation.internal.rm.ce> com.google.android.libraries.navigation.internal.rq.ac<T> logoViewState(
      Integer
          integer) {
    // Pairs the LOGO_VIEW_STATE key with the value and the shared listener; the caller's context
    // fixes T.
    return com.google.android.libraries.navigation.internal.rm.bo.a(
        com.google.android.libraries.navigation.internal.am.e.LOGO_VIEW_STATE,
        integer,
        LogoBindings.listener);
  }

  /** Applies the value to {@code target}; always returns true. */
  public static boolean applyLogoViewState(
      Integer integer, com.google.android.libraries.navigation.internal.uq.c target) {
    // A null value skips the call on uq.c but still reports success.
    if (integer != null) {
      com.google.android.libraries.navigation.internal.uq.c.a();
    }
    return true;
  }

  /** Sets the value of {@code e.LOGO_INPUT_USER_SPEAKS}. */
  public static <T extends com.google.android.libraries.navigation.internal.rm.ce> com.google.android.libraries.navigation.internal.rq.ac<T> logoUserSpeaks(
      com.google.android.libraries.navigation.internal.uq.a callToAction) {
    return com.google.android.libraries.navigation.internal.rm.bo.a(
        com.google.android.libraries.navigation.internal.am.e.LOGO_INPUT_USER_SPEAKS,
        callToAction,
        LogoBindings.listener);
  }

  /** Applies the value to {@code target}; always returns true. */
  public static boolean applyLogoUserSpeaks(
      com.google.android.libraries.navigation.internal.uq.a callToAction,
      com.google.android.libraries.navigation.internal.uq.c target) {
    // Same pattern as the Integer binders: null skips the call, and the result is still true.
    if (callToAction != null) {
      com.google.android.libraries.navigation.internal.uq.c.b();
    }
    return true;
  }

  /** Sets the value of {@code e.LOGO_INPUT_REPLY}. */
  public static <T extends com.google.android.libraries.navigation.internal.rm.ce> com.google.android.libraries.navigation.internal.rq.ac<T> logoInputReply(
      com.google.android.libraries.navigation.internal.uq.a callToAction) {
    return com.google.android.libraries.navigation.internal.rm.bo.a(
        com.google.android.libraries.navigation.internal.am.e.LOGO_INPUT_REPLY,
        callToAction,
        LogoBindings.listener);
  }

  /** Applies the value to {@code target}; always returns true. */
  public static boolean applyLogoInputReply(
      com.google.android.libraries.navigation.internal.uq.a callToAction,
      com.google.android.libraries.navigation.internal.uq.c target) {
    if (callToAction != null) {
      com.google.android.libraries.navigation.internal.uq.c.b();
    }
    return true;
  }

  /** Applies the value to {@code target}; always returns true. */
  public static boolean applyLogoViewVisibility(
      Integer integer, com.google.android.libraries.navigation.internal.uq.c target) {
    if (integer != null) {
      com.google.android.libraries.navigation.internal.uq.c.a();
    }
    return true;
  }

  /**
   * Sets {@link CompassLayoutParams} on {@code view} with the anchor computed by {@code anchor}.
   */
  public static boolean applyLayoutParams(com.google.android.libraries.navigation.internal.rw.ag anchor, View view) {
    ViewGroup.LayoutParams lp = view.getLayoutParams();
    CompassLayoutParams layoutParams;
    // Without existing params, starts from full width and content height. Otherwise it copies the
    // size, and the anchor if present, from the old params.
    if (lp == null) layoutParams = new CompassLayoutParams();
    else layoutParams = new CompassLayoutParams(lp);
    // The anchor is recomputed from the view's context on every apply and overwrites any copied
    // value.
    layoutParams.anchor = anchor.c(view.getContext());
    // A new params object is always set, so the view requests a fresh layout each time.
    view.setLayoutParams(layoutParams);
    return true;
  }

  /**
   * Created once when the class initializes and shared by every binding built here.
   */
  public static final com.google.android.libraries.navigation.internal.rm.co listener =
      new NavigationViewBinder(new LogoBindings(), com.google.android.libraries.navigation.internal.rn.b.a);
}
