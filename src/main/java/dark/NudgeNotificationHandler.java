/*
 * Handles push payloads as a NotificationExtender and claims those whose "type" is "Nudge", in any
 * letter case. Rather than building a notification, onProcessed saves the bundle through the
 * repository, purges expired messages, posts the remaining list on the EventBus and sends the
 * local broadcast "new_shuffle_card_received". Every other callback returns a constant or does
 * nothing.
 */
package dark;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import org.greenrobot.eventbus.EventBus;

public class NudgeNotificationHandler implements NotificationExtender {

    private Context context;
    private NudgeMessageRepository repository;

    private EventBus listener;

    public NudgeNotificationHandler(Context context, EventBus listener, NudgeMessageRepository repository) {
        this.context = context;
        this.listener = listener;
        this.repository = repository;
    }

    /**
     * Returns false whatever the bundle holds.
     */
    @Override
    public boolean isEnabled(Bundle bundle) {
        return false;
    }

    @Override
    public boolean isDismissible() {
        return true;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public boolean shouldHandle(Bundle bundle) {
        // A missing type defaults to "", so the call cannot throw on an absent key and such
        // bundles are not claimed.
        if (bundle
                .getString(
                    "type",
                    ""
                )
                .equalsIgnoreCase(
                        "Nudge"
                )
        ) {
            return true;
        }

        return false;
    }

    @Override
    public void onReceive(Bundle bundle) {

    }

    @Override
    public Notification buildNotification(Bundle bundle) {
        // No notification is built for a claimed bundle; its effect comes through onProcessed.
        return null;
    }

    @Override
    public void onProcessed(Bundle bundle) {
        repository.saveFromBundle(bundle);

        // Runs after the save, so a message saved already expired is removed before the list goes
        // out.
        List<NudgeMessage> nudgeMessages = repository.clearExpired();

        // The list object itself is the posted event, so subscribers receive it by its list type.
        listener.post(nudgeMessages);

        Intent shuffleCardIntent = new Intent("new_shuffle_card_received");

        // LocalBroadcastManager delivers the broadcast only to receivers registered inside this
        // app.
        LocalBroadcastManager.getInstance(context).sendBroadcast(shuffleCardIntent);
    }
}
