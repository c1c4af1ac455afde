/*
 * Recognises push data whose payload entry is JSON containing a messageModel object of type
 * REFRESH_DRIVER_PROFILE. That object is serialised again and passed to the message factory, which
 * builds and runs the matching action. The message model sits nested inside payload rather than in
 * its own entry. This handler never builds a notification and reports priority 0.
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

public final class RefreshProfileNotificationHandler implements NotificationExtender {

    private final JobMessageFactory notificationRepository;
    private final Gson gson;

    public RefreshProfileNotificationHandler(
            JobMessageFactory notificationRepository,
            Gson gson
    ) {
        this.notificationRepository = notificationRepository;
        this.gson = gson;
    }

    @Override
    public boolean shouldHandle(Bundle bundle) {
        return isRefreshProfileMessage(
                RequestHeaders.toStringMap(bundle)
        );
    }

    @Override
    public void onProcessed(Bundle bundle) {

        // onProcessed parses the payload again rather than reusing shouldHandle's result, so it
        // depends on payload being present and containing a messageModel object.
        JsonObject messageModel = parseMessageModel(
                RequestHeaders.toStringMap(bundle)
        );

        // JsonObject.toString yields compact JSON, which is the string the factory receives.
        notificationRepository
                .parseMessage(messageModel.toString())
                .parse()
                .execute();
    }

    @Override
    public Notification buildNotification(Bundle bundle) {
        return null;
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
    public boolean isEnabled(Bundle bundle) {
        return false;
    }

    @Override
    public void onReceive(Bundle bundle) {

    }

    public final boolean isRefreshProfileMessage(Map<String, String> map) {

        // Checking for payload first keeps data without it from reaching the parser.
        String payload = map.get("payload");

        if (payload == null) return false;

        // This assumes payload holds a messageModel object. If the key is absent, getAsJsonObject
        // returns null and the get call throws NullPointerException. If messageModel is not an
        // object, the cast throws ClassCastException.
        JsonElement typeElement = parseMessageModel(map)
                .get("type");

        if (typeElement instanceof JsonNull)
            return false;

        // A missing type gives null, which never equals the expected value. For example, payload
        // {"messageModel":{"type":"REFRESH_DRIVER_PROFILE"}} gives true.
        String type = (typeElement != null) ? typeElement.getAsString() : null;

        return Intrinsics.areEqual(
                type,
                "REFRESH_DRIVER_PROFILE"
        );
    }

    public final JsonObject parseMessageModel(
            Map<String, String> map
    ) {

        // If payload is null, Gson returns null and the next call throws. isRefreshProfileMessage
        // guards against this, but onProcessed does not.
        JsonObject payloadObj = gson.fromJson(
                map.get("payload"),
                JsonObject.class
        );

        return payloadObj
                .getAsJsonObject("messageModel");
    }
}
