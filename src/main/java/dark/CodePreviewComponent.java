/*
 * Wraps an optional card overlay so callers can hide it and ask whether it is showing; both
 * methods treat a missing overlay as nothing to do.
 */
package dark;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CodePreviewComponent {

  private final Activity activity;
  private final PermissionRequester presenter;
  private CardOverlay scanner;


  /**
   * Hides the overlay with its default completion argument and returns Unit, or returns null when
   * no overlay is set, so a null result means nothing was hidden.
   */
  public final Unit stop() {
    CardOverlay overlay = this.scanner;
    Unit result;
    if (overlay != null) {
      CardOverlay.hide$default(overlay, (Function0) null, 1, (Object) null);
      result = Unit.INSTANCE;
    } else {
      result = null;
    }

    return result;
  }

  public final boolean isScanning() {
    CardOverlay overlay = this.scanner;
    boolean showing;
    if (overlay != null) {
      showing = overlay.isShowing();
    } else {
      showing = false;
    }

    return showing;
  }

  public CodePreviewComponent(Activity activity, PermissionRequester presenter) {
    this.activity = activity;
    this.presenter = presenter;
  }
}
