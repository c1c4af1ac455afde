/*
 * Turns a badge-type notification into a shown profile badge notification. process checks the
 * type, parses the JSON model with Gson and requires a non-empty title and message, then hands the
 * model and the stored context to the notifier. process is synchronized, so concurrent calls on
 * one instance run one at a time.
 */
package dark;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RecognitionNotificationProcessor {

    private final CrashReporter notifier;
    private final Context context;
    private final ProfileBadgeNotifier notificationStore;
    private final Gson gson;

    public RecognitionNotificationProcessor(CrashReporter notifier, Context context, ProfileBadgeNotifier notificationStore) {
        this.notifier = notifier;
        this.context = context;
        this.notificationStore = notificationStore;
        this.gson = new Gson();
    }

    public final synchronized void process(NotificationSource source, NotificationModel notification) {
        if (Intrinsics.areEqual(notification.getType(), ShareKind.BADGE.getKey())) {
            // A JSON null element gives a null model, which falls into the rejection branch below.
            RecognitionNotificationModel model = parseModel(notification.getModel());
            if (model == null || !RecognitionNotificationValidator.hasTitleAndMessage(model)) {
                // Rejected models are dropped without showing anything.
                DebugUtilsKt.getClassName(Reflection.getOrCreateKotlinClass(getClass()));
            } else {
                showNotification(source, model);
            }
        }
    }

    public final RecognitionNotificationModel parseModel(JsonElement element) {
        return gson.fromJson(element, RecognitionNotificationModel.class);
    }

    public final void showNotification(NotificationSource source, RecognitionNotificationModel notification) {
        notificationStore.showProfileBadgeNotification(context, notification);
    }
}
