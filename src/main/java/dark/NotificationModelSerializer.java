/*
 * Renders a NotificationModel as JSON with a new Gson and the declared type; the router uses it
 * for analytics payloads and error logs.
 */
package dark;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationModelSerializer {
    public static final String toJson2(NotificationModel model) {
        String json = new Gson().toJson(model, new TypeToken<NotificationModel>() {
        }.getType());
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this, obje\u2026ficationModel>() {}.type)");
        return json;
    }
}
