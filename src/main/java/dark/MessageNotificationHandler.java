/*
 * Push-notification extender that routes incoming bundles to the in-app message queue or to other
 * handlers. isEnabled needs non-empty nt and message values. shouldHandle turns down survey
 * bundles, restores the in-app handler from the bundle, and accepts only while that handler is
 * active and the type is not Nudge. onProcessed passes Message-type bundles to pushHandler,
 * keeping their preview text, and starts the in-app handler for all others. onReceive sends the
 * bundle's fields, together with the last stored preview text, to MessageDisplayManager.
 */
package dark;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;

public class MessageNotificationHandler implements NotificationExtender {

    private final Context context;
    private final RideStateHolder inAppHandler;
    private final AppShareHelper pushHandler;
    private final MessageDisplayManager messageQueue;
    private String previewText;

    public MessageNotificationHandler(Context context, RideStateHolder inAppHandler,
                                      AppShareHelper pushHandler,
                                      MessageDisplayManager messageQueue
    ) {
        this.context = context;
        this.inAppHandler = inAppHandler;
        this.pushHandler = pushHandler;
        this.messageQueue = messageQueue;
    }

    @Override
    public Notification buildNotification(Bundle bundle) {
        // Provides no notification of its own.
        return null;
    }

    @Override
    public boolean isEnabled(Bundle bundle) {
        String message = bundle.getString("message");
        return StringUtils3.isNotEmpty(bundle.getString("nt")) && StringUtils3.isNotEmpty(message);
    }

    @Override
    public boolean shouldHandle(Bundle bundle) {
        if (bundle.containsKey("survey_url")) {
            return false;
        }
        // Runs before the type check, so the handler is restored from any non-survey bundle, even
        // one that then returns false as a Nudge.
        inAppHandler.restoreFromBundle(bundle);
        // The empty default keeps the equals call below from failing when type is absent.
        String notificationType = bundle.getString("type", "");
        return inAppHandler.isActive() && !notificationType.equals("Nudge");

    }

    @Override
    public void onReceive(Bundle bundle) {

        // nt becomes the subject, message the short text and type the content. previewText is
        // whatever onProcessed last stored, and stays null if onProcessed has never run.
        messageQueue.onMessageReceived(bundle.getString("nt"),
                bundle.getString("message"),
                bundle.getString("type"),
                bundle.getString("wzrk_id"),
                bundle.getString("primary_cta_label"),
                bundle.getString("primary_cta_link"),previewText);

    }

    @Override
    public void onProcessed(Bundle bundle) {
        String notificationType = bundle.getString("type");
        if (!StringUtils3.isEmpty(notificationType)) {
            // The match ignores case, so message or MESSAGE also counts.
            if (notificationType.equalsIgnoreCase("Message")) {
                this.previewText = bundle.getString("preview_text");
                // Falls back to nm when preview_text is null or empty.
                if(StringUtils3.isEmpty(previewText)){
                    this.previewText = bundle.getString("nm");
                }
                pushHandler.shareApp(bundle.getString("nt"), previewText, bundle.getString("uri"));
            } else {
                inAppHandler.startWithBundle(context,bundle);
            }
        } else {
            // A missing or empty type takes the same path as a non-Message type.
            inAppHandler.startWithBundle(context,bundle);
        }
    }

    @Override
    public boolean isDismissible() {

        return true;
    }

    @Override
    public int getPriority() {

        return 105;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }
}
