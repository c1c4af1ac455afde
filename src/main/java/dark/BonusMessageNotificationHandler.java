/*
 * Recognises push data whose messageModel entry is JSON with type DRIVER_BONUS_MESSAGE, and passes
 * that model to the message factory instead of showing anything. shouldHandle flattens the Bundle
 * with RequestHeaders.toStringMap, parses the messageModel entry with Gson and checks its type.
 * onProcessed parses the same entry again, turns it back into a JSON string and runs the action
 * the factory builds from it. buildNotification yields null, so this handler only triggers side
 * effects.
 */
package dark;

import android.app.Notification;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class BonusMessageNotificationHandler implements NotificationExtender {
    private final Gson gson;

    private final JobMessageFactory notificationRepository;

    public BonusMessageNotificationHandler(JobMessageFactory notificationRepository, Gson gson) {
        this.notificationRepository = notificationRepository;
        this.gson = gson;
    }


    /**
     * Returns true only when the type field is present, is not JSON null and equals
     * DRIVER_BONUS_MESSAGE. A missing messageModel entry makes Gson return null, which leads to
     * false. For example, {"type":"DRIVER_BONUS_MESSAGE"} gives true and {"type":null} gives
     * false.
     */
    public final boolean isBonusMessage(Map<String, String> map) {
        JsonElement jsonElement;
        JsonObject parseMessageModel = parseMessageModel(map);
        String str = null;
        if (parseMessageModel != null) {
            jsonElement = parseMessageModel.get("type");
        } else {
            jsonElement = null;
        }
        // JSON null is checked before reading the value because getAsString on a JsonNull throws.
        if (jsonElement instanceof JsonNull) {
            return false;
        }
        if (jsonElement != null) {
            str = jsonElement.getAsString();
        }
        if (Intrinsics.areEqual((Object) str, (Object) "DRIVER_BONUS_MESSAGE")) {
            return true;
        }
        return false;
    }

    public final JsonObject parseMessageModel(Map<String, String> map) {
        // Gson.fromJson returns null for a null string, so callers must handle a null result.
        // Malformed JSON throws JsonSyntaxException.
        return this.gson.fromJson(map.get("messageModel"), JsonObject.class);
    }

    @Override
    public int getPriority() {
        return 104;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public boolean isDismissible() {
        return true;
    }

    @Override
    public boolean isEnabled(Bundle bundle) {
        return false;
    }

    @Override
    public boolean shouldHandle(Bundle bundle) {
        return isBonusMessage(RequestHeaders.toStringMap(bundle));
    }

    @Override
    public void onProcessed(Bundle bundle) {
        // String.valueOf turns a null parse result into the text "null" rather than throwing, so
        // the factory always receives a string.
        String messageModelJson = String.valueOf(parseMessageModel(RequestHeaders.toStringMap(bundle)));
        notificationRepository.parseMessage(messageModelJson).parse().execute();
    }

    @Override
    public Notification buildNotification(Bundle bundle) {
        // Casting the Void null always yields a null Notification.
        return (Notification) (Object) emptyNotification(bundle);
    }

    // This handler never builds a notification
    public Void emptyNotification(Bundle bundle) {
        return null;
    }

    @Override
    public void onReceive(Bundle bundle) {

    }
}
