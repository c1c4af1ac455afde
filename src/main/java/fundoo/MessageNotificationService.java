/*
 * Runs each intent on the IntentService worker thread. It reads the "mp_message" extra as text and
 * posts it on channel "id_channel_default" under id 0, so a new message replaces the one shown
 * before.
 */
package fundoo;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationCompat;
import com.obvaria.driver.R;
import com.obvaria.driver.message.MixpanelMessageActivity;

/**
 * Shows a pushed message ("mp_message") as the app's notification 0; a tap opens it, with its url, on
 * MixpanelMessageActivity.
 */
public class MessageNotificationService extends IntentService {

  public MessageNotificationService() {
    super("MessageNotificationService");
  }

  @Override protected void onHandleIntent(Intent intent) {
    String message = intent.getStringExtra("mp_message");
    NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    // The tap intent copies all of the incoming extras into MixpanelMessageActivity's intent, and
    // FLAG_UPDATE_CURRENT refreshes them on the single request-code-0 PendingIntent.
    manager.notify(0, new NotificationCompat.Builder(this, "id_channel_default")
        .setSmallIcon(R.drawable.ic_notification)
        .setContentTitle(getString(R.string.inbox_title))
        .setContentText(message)
        .setAutoCancel(true)
        .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, MixpanelMessageActivity.class)
            .putExtras(intent), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
        .build());
  }
}
