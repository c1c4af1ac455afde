/*
 * Turns a flat string map from a push payload into a NotificationModel. A JSON string under
 * "messageModel" is read as the model when present; otherwise the map itself is read. If either
 * read gives no type and no model, the registered factories are tried in order. A JSON syntax
 * error is reported and yields null.
 */
package dark;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationModelParser {
    /**
     * Factories are tried in constructor order, and the first one whose isApplicable accepts the
     * map wins.
     */
    private final NotificationModelFactory[] factories;
    private final Gson gson;

    public NotificationModelParser(NotificationModelFactory... notificationModelFactoryArr) {
        this.factories = notificationModelFactoryArr;
        this.gson = new Gson();
    }

    public final NotificationModel parseModel(Map<String, String> map) {
        try {
            // If the key is absent, Gson returns null for the null string, so map2 is null and the
            // flat map itself is read as the model.
            Map map2 = this.gson.fromJson(map.get("messageModel"), Map.class);
            if (map2 == null) {
                Gson gson = this.gson;
                Object fromJson = gson.fromJson(gson.toJsonTree(map), NotificationModel.class);
                Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(toJsonTree(map), T::class.java)");
                NotificationModel notificationModel = (NotificationModel) fromJson;
                CharSequence type = notificationModel.getType();
                // An empty or null type together with a null model means the map is not in
                // type/model form, so the raw map goes to the factories; they may also return
                // null.
                if ((type == null || type.length() == 0) && notificationModel.getModel() == null) {
                    notificationModel = findModelFromFactories(map);
                }
                return notificationModel;
            }
            Gson gson2 = this.gson;
            Object fromJson2 = gson2.fromJson(gson2.toJsonTree(map2), NotificationModel.class);
            Intrinsics.checkNotNullExpressionValue(fromJson2, "fromJson(toJsonTree(map), T::class.java)");
            NotificationModel notificationModel2 = (NotificationModel) fromJson2;
            CharSequence type2 = notificationModel2.getType();
            if ((type2 == null || type2.length() == 0) && notificationModel2.getModel() == null) {
                // Factories receive the original flat map, not the decoded "messageModel" object.
                notificationModel2 = findModelFromFactories(map);
            }
            return notificationModel2;
        } catch (JsonSyntaxException jsonSyntaxException) {
            ErrorReporter2.logException(jsonSyntaxException);
            return null;
        }
    }

    /**
     * Returns null when the factory array is empty or no factory accepts the map.
     */
    private final NotificationModel findModelFromFactories(Map<?, ?> map) {
        NotificationModelFactory[] notificationModelFactoryArr = this.factories;
        int length = notificationModelFactoryArr.length;
        for (int i = 0; i < length; i++) {
            NotificationModelFactory notificationModelFactory = notificationModelFactoryArr[i];
            if (notificationModelFactory.isApplicable(map)) {
                return notificationModelFactory.createModel(map);
            }
        }
        return null;
    }
}
