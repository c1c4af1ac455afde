/*
 * Routes a push-message bundle to the first registered extender that claims it. It posts the
 * notification that extender builds, then lets the extender react to the bundle if it reports
 * itself enabled. Extenders are tried in the order given to the constructor, and none after the
 * first match is consulted.
 */
package dark;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;

import java.util.Arrays;
import java.util.List;
import androidx.core.app.NotificationManagerCompat;

@Deprecated
public class GcmNotificationDispatcher {
    private Context context;
    private List<NotificationExtender> handlers;

    public GcmNotificationDispatcher(Context context, NotificationExtender... notificationHandlers) {
        this.context = context;
        // Arrays.asList returns a fixed-size list backed by the varargs array, so the set of
        // extenders cannot grow after construction.
        this.handlers = Arrays.asList(notificationHandlers);
    }

    public void dispatch(Bundle bundle) {
        for (NotificationExtender extender : handlers) {
            if (extender.shouldHandle(bundle)) {
                processHandler(bundle, extender);
                break;
            }
        }
    }

    /**
     * The notification is posted before onReceive runs. When isEnabled is false, onReceive is
     * skipped even though the notification was still shown.
     */
    private void processHandler(Bundle bundle, NotificationExtender handler) {
        postNotification(handler.buildNotification(bundle), handler);

        if (handler.isEnabled(bundle)) {
            handler.onReceive(bundle);
        }
    }

    private void postNotification(Notification notification, NotificationExtender handler) {
        if (notification == null) {
            return;
        }
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Persistent extenders use their priority as the notification id, so each keeps its own
        // slot. All others share id 0 and replace one another.
        if (handler.isPersistent()) {
            notificationManager.notify(handler.getPriority(), notification);
        } else {
            notificationManager.notify(0, notification);
        }
    }
}
