/*
 * Accepts any notification whose type equals the name of a UlyssesActionType constant and hands
 * the parsed model directly to the UlyssesMessageDispatcher, with no gate checks.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class PayloadNotificationDelegate implements NotificationDelegate {
    private final UlyssesMessageDispatcher dispatcher;

    public PayloadNotificationDelegate(UlyssesMessageDispatcher ulyssesMessageDispatcher) {
        this.dispatcher = ulyssesMessageDispatcher;
    }

    @Override
    public void handle(NotificationSource notificationSource, NotificationModel notificationModel) {
        this.dispatcher.dispatch(notificationModel);
    }

    @Override
    public boolean canHandle(String type) {
        boolean z = false;
        UlyssesMessageDispatcher.UlyssesActionType[] ulyssesActionTypes = UlyssesMessageDispatcher.UlyssesActionType.values();
        int length = ulyssesActionTypes.length;
        int i = 0;
        UlyssesMessageDispatcher.UlyssesActionType ulyssesActionType;
        while (true) {
            if (i >= length) {
                ulyssesActionType = null;
                break;
            }
            ulyssesActionType = ulyssesActionTypes[i];
            if (Intrinsics.areEqual(ulyssesActionType.toString(), type)) {
                break;
            } else {
                i++;
            }
        }
        if (ulyssesActionType != null) {
            z = true;
        }
        return z;
    }
}
