package dark;

import android.content.Context;
import android.content.Intent;

import com.obvaria.conversations.ConversationsRepository;
import com.google.gson.Gson;

import java.util.Map;

public final class NotificationHelper {
    private final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public final void dispatchNotificationPayload(NotificationModel notificationModel) {
        ConversationsRepository instance = ConversationsRepository.Companion.getInstance();
        // Without a repository or a dispatcher, the payload is dropped with no error.
        if (instance != null) {
            ConversationSettings notificationDispatcher = instance.getNotificationDispatcher();
            if (notificationDispatcher != null) {
                // The model is parsed as a JSON object with string values; the chat library shows it.
                Object fromJson = new Gson().fromJson(notificationModel.getModel(), new MapTypeToken().getType());
                instance.getLocalNotificationHandler().showNotification(notificationDispatcher.getNotificationPayload((Map) fromJson));
            }
        }
    }

    public final void cancelNotification(int i) {
        NotificationHelper7.cancelNotification(this.context, i);
        Context context2 = this.context;
        // After the system notification is cancelled, the same id is broadcast to
        // NotificationDismissReceiver.
        Intent intent = new Intent(context2, NotificationDismissReceiver.class);
        intent.putExtra("notification_id", i);
        context2.sendBroadcast(intent);
    }
}
