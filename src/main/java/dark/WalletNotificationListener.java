/*
 * Adapter that lets the notification system hand wallet notifications to the dispatcher. canHandle
 * accepts only raw types equal to one of the dispatcher's enum strings. handle forwards the
 * notification and ignores its source.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class WalletNotificationListener implements NotificationDelegate {
    private final WalletNotificationDispatcher dispatcher;

    public WalletNotificationListener(WalletNotificationDispatcher dispatcher2) {
        this.dispatcher = dispatcher2;
    }

    @Override
    public void handle(NotificationSource notificationSourceKind, NotificationModel notification) {
        this.dispatcher.onNotificationReceived(notification);
    }

    // Handled when the raw type matches one of the known notification types.
    @Override
    public boolean canHandle(String type) {
        // Linear scan over the constants; match stays null when none equals type, so an unknown
        // string or null returns false.
        WalletNotificationDispatcher.NotificationType[] values = WalletNotificationDispatcher.NotificationType.values();
        int length = values.length;
        WalletNotificationDispatcher.NotificationType match;
        int i = 0;
        while (true) {
            if (i >= length) {
                match = null;
                break;
            }
            match = values[i];
            if (Intrinsics.areEqual(match.toString(), type)) {
                break;
            }
            i++;
        }
        if (match != null) {
            return true;
        }
        return false;
    }
}
