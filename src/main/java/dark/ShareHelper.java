/*
 * Passes each share request to ScanMyQRNotificationHelper, which shows a notification for the
 * given type and reference id; the Companion holds no state.
 */
package dark;

import android.content.Context;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShareHelper {

  public static final Companion Companion = new Companion(null);

  public void share(Context context, String type, String referenceId) {
    ScanMyQRNotificationHelper.INSTANCE.showNotification(context, type, referenceId);
  }


  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
