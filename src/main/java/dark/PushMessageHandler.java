/*
 * Handles push bundles whose payload JSON carries a messageModel of type FORCE_SIGNOUT.
 * shouldHandle converts the bundle to a string map and checks that type. onProcessed extracts the
 * same messageModel and passes its JSON text to the message factory, whose parsed result is
 * executed. No notification is built, and isEnabled, priority, dismissibility and persistence
 * return fixed values.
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

public final class PushMessageHandler implements NotificationExtender {
    private final JobMessageFactory messageBus;
    private final Gson gson;

    public PushMessageHandler(JobMessageFactory messageBus, Gson gson) {
        this.messageBus = messageBus;
        this.gson = gson;
    }

    @Override
    public boolean isEnabled(Bundle bundle) {
        return false;
    }

    @Override
    public boolean shouldHandle(Bundle bundle) {
        return isForceSignout(RequestHeaders.toStringMap(bundle));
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
    public void onReceive(Bundle bundle) {
    }

    @Override
    public void onProcessed(Bundle bundle) {
        Map<String, String> map = RequestHeaders.toStringMap(bundle);
        JsonObject messageModel = getMessageModel(map);
        messageBus.parseMessage(messageModel.toString()).parse().execute();
    }

    @Override
    public Notification buildNotification(Bundle bundle) {
        return null;
    }

    public final boolean isForceSignout(Map<String, String> map) {
        if (map.get("payload") == null) {
            return false;
        }
        JsonObject messageModel = this.gson.fromJson(map.get("payload"), JsonObject.class).getAsJsonObject("messageModel");
        if (messageModel == null) {
            return false;
        }
        JsonElement jsonElement = messageModel.get("type");
        // A JSON null type is rejected first because getAsString on JsonNull throws. Only the
        // exact text FORCE_SIGNOUT matches, so force_signout returns false.
        if (!(jsonElement instanceof JsonNull) && Intrinsics.areEqual(jsonElement != null ? jsonElement.getAsString() : null, "FORCE_SIGNOUT")) {
            return true;
        }
        return false;
    }

    public final JsonObject getMessageModel(Map<String, String> map) {
        // Unlike isForceSignout, this method runs no checks: a missing payload or messageModel
        // ends in an exception. It therefore expects a bundle that isForceSignout has already
        // accepted.
        JsonObject asJsonObject = this.gson.fromJson(map.get("payload"), JsonObject.class).getAsJsonObject("messageModel");
        Intrinsics.checkNotNullExpressionValue(asJsonObject, "gson.fromJson(map[KEY_PA…Object(KEY_MESSAGE_MODEL)");
        return asJsonObject;
    }
}
