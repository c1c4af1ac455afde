/*
 * Accepts any notification whose action type equals the string form of a
 * NotificationDispatcher.NotificationActionType constant and hands its model to that dispatcher;
 * the source argument is not used.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class EnumNotificationHandler implements NotificationDelegate {

    private final NotificationDispatcher dispatcher;

    public EnumNotificationHandler(NotificationDispatcher _dispatcher) {
        dispatcher = _dispatcher;
    }

    @Override
    public void handle(NotificationSource _source, NotificationModel notificationModel) {
        dispatcher.dispatch(notificationModel);
    }

    @Override
    public boolean canHandle(String actionType) {
        // Linear scan over every constant comparing toString() case-sensitively, so a null or
        // unknown type falls through to false.
        for (NotificationDispatcher.NotificationActionType notificationActionType : NotificationDispatcher.NotificationActionType.values()) {
            if (Intrinsics.areEqual(notificationActionType.toString(), actionType)) {
                return true;
            }
        }
        return false;
    }
}
