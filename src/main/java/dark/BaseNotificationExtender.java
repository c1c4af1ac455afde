/*
 * Abstract NotificationExtender with inert defaults. The receive and processed callbacks do
 * nothing, it reports itself disabled, with priority 0, not persistent and not dismissible, and
 * buildNotification returns null. Subclasses must supply process and also shouldHandle, which is
 * left abstract here.
 */
package dark;

import android.app.Notification;
import android.os.Bundle;

public abstract class BaseNotificationExtender implements NotificationExtender {
    public abstract void process(final Bundle data);

    @Override
    public void onReceive(Bundle data) {

    }

    @Override
    public boolean isEnabled(Bundle data) {
        return false;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public boolean isDismissible() {
        return false;
    }

    @Override
    public void onProcessed(Bundle data) {

    }

    @Override
    public Notification buildNotification(Bundle data) {
        return null;
    }
}
