/*
 * Shows one Android notification or sends one local broadcast for a pushed message, choosing by
 * the type string given at construction. The title is resolved once, before the switch, and it
 * falls back to the app name, so every branch that shows the payload title gets a non-empty title.
 * Only the text of ORDER_AWARD and UPDATE_DEPOSIT comes from fixed string resources. Each type
 * passes its own notification id, from 101 to 104.
 */
package dark;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class NotificationJob implements BookingAction<SwappedMessage> {

    private Context context;
    private String type;
    private BaseNotificationMessage payload;

    private NotificationManager notificationManager;

    private VehicleTypeHelper callback;

    public NotificationJob(Context context, BaseNotificationMessage payload, String type, VehicleTypeHelper callback) {
        this.context = context;
        this.payload = payload;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void execute() {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String title = resolveTitle(payload);

        // A type matching no case does nothing, and a null type throws NullPointerException, since
        // switching on a String calls its hashCode.
        switch (type) {
            case "ORDER_AWARD":
                NotificationHelper7.showContentNotification(context,
                        102,
                        new NotificationContent(context.getString(R.string.order_award), payload.getMessage()));
                break;

            case "COMMON_MESSAGE":
                // The title compared here is the resolved one, so a payload with an empty title
                // gets the app name and therefore shows a notification.
                if ("TOP UP GO-PAY".equals(title)) {
                    // This message goes to in-process receivers registered for this action instead
                    // of the notification tray, carrying both the message and the title as extras.
                    Intent goPayIntent = new Intent("FIRST_TIME_GOPAY_USER");
                    goPayIntent.putExtra("message", payload.getMessage());
                    goPayIntent.putExtra("title", title);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(goPayIntent);
                } else {
                    NotificationHelper7.showContentNotification(context,
                            101,
                            new NotificationContent(title, payload.getMessage()));
                }
                break;

            case "UPDATE_DEPOSIT":
                NotificationHelper7.showContentNotification(context,
                        103,
                        new NotificationContent(context.getString(R.string.update_deposit), payload.getMessage()));
                break;

            case "DRIVER_BONUS_MESSAGE":
                NotificationHelper7.showContentNotification(context,
                        104,
                        new NotificationContent(title, payload.getMessage()));
                break;
        }

    }

    /**
     * Returns the payload title, or the app's name when it is null or empty.
     */
    private String resolveTitle(BaseNotificationMessage payload) {
        String title = payload.getTitle();
        if (StringUtils3.isNullOrEmpty(title)) {
            title = context.getString(R.string.app_name);
        }
        return title;
    }
}
