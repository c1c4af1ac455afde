/*
 * Contract for handlers that get a notification Bundle, decide whether to handle it, and can build
 * the Notification while reporting priority, persistence and dismissibility.
 */
package dark;

import android.app.Notification;
import android.os.Bundle;

public interface NotificationExtender {
    void onReceive(Bundle data);

    boolean isEnabled(Bundle data);

    boolean isPersistent();

    int getPriority();

    boolean isDismissible();

    void onProcessed(Bundle data);

    boolean shouldHandle(Bundle data);

    Notification buildNotification(Bundle data);
}
