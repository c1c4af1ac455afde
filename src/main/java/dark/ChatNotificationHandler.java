/*
 * Routes push notifications whose action type is exactly "CHAT_MESSAGE" to a conversation handler:
 * canHandle compares the action type with that literal, and handle forwards only the model to
 * ConversationNotificationHandler, ignoring the source.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatNotificationHandler implements NotificationDelegate {
    private final ConversationNotificationHandler handler;
    public static final Companion Companion = new Companion(null);

    public ChatNotificationHandler(ConversationNotificationHandler _handler) {
        this.handler = _handler;
    }

    @Override
    public boolean canHandle(String actionType) {
        // Intrinsics.areEqual is null-safe, so a null action type returns false instead of
        // throwing.
        return Intrinsics.areEqual(actionType, "CHAT_MESSAGE");
    }

    @Override
    public void handle(NotificationSource _source, NotificationModel notificationModel) {
        handler.handleNotification(notificationModel);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
