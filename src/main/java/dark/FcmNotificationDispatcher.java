/*
 * Turns the string data of an FCM message into a Bundle and offers it to the extenders in the
 * order they were passed. The first extender whose shouldHandle returns true takes the message,
 * and the loop stops there. A BaseNotificationExtender processes the bundle itself. Any other
 * extender has onProcessed called when dismissible, or else a notification built and posted, and
 * then gets onReceive if it is enabled for the bundle.
 */
package dark;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import androidx.core.app.NotificationManagerCompat;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Takes a {@link RemoteMessage} and passes its data to the first {@link NotificationExtender} that can handle it.<br>
 * If the extender does not handle the notification itself, the dispatcher shows it.
 */
@Deprecated
public class FcmNotificationDispatcher {

    private Context context;
    private List<NotificationExtender> handlers;

    public FcmNotificationDispatcher(
            Context context, NotificationExtender... handlers) {
        this.context = context;
        // The varargs order sets matching priority. With no extenders passed, dispatch does
        // nothing.
        this.handlers = Arrays.asList(handlers);
    }

    public void dispatch(RemoteMessage message) {
        Map<String, String> data = message.getData();
        // A message that carries no data map entries is dropped before any extender sees it.
        if (data.isEmpty()) return;
        Bundle bundle = toBundle(data);
        for (NotificationExtender handler : handlers) {
            boolean matched = false;
            try {
                if (handler.shouldHandle(bundle)) {
                    matched = true;
                    // If handle throws, matched is already true, so the catch returns rather than
                    // offering the message to a later extender.
                    handle(bundle, handler);
                    return;
                }
            } catch (Exception e) {
                Log.e("FcmNotificationDispatcher", "Notification extender failed", e);
                // a handler failing in shouldHandle is skipped; one that matched keeps the message
                if (matched) return;
            }
        }
    }

    private Bundle toBundle(Map<String, String> data) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    private void handle(Bundle bundle, NotificationExtender handler) {
        // This branch returns before the dismissible, build and onReceive steps below, so those
        // steps never run for a BaseNotificationExtender.
        if (handler instanceof BaseNotificationExtender) {
            ((BaseNotificationExtender) handler).process(bundle);
            return;
        }

        if (handler.isDismissible()) {
            handler.onProcessed(bundle);
        } else {
            Notification notification = handler.buildNotification(bundle);
            showNotification(notification, handler);
        }

        // This runs after whichever branch above ran, even when the built notification was null
        // and nothing was posted.
        if (handler.isEnabled(bundle)) {
            handler.onReceive(bundle);
        }
    }

    private void showNotification(Notification notification, NotificationExtender extender) {
        if (notification == null) return;

        NotificationManagerCompat manager = NotificationManagerCompat.from(context);

        // Persistent extenders post under their priority value as the notification id, so a later
        // post with the same priority replaces the earlier one. All other notifications share id 0
        // and replace each other.
        if (extender.isPersistent()) {
            int id = extender.getPriority();
            manager.notify(id, notification);
        } else {
            manager.notify(0, notification);
        }
    }
}
