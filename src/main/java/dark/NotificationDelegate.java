/*
 * Contract for a handler that first claims a notification type by name and then processes the
 * parsed model.
 */
package dark;

public interface NotificationDelegate {
    boolean canHandle(String str) throws Exception;

    void handle(NotificationSource notificationSource, NotificationModel notificationModel) throws Exception;
}
