/*
 * Parsed push payload: a type string plus an arbitrary JSON element as the body, filled by Gson
 * from the keys "type" and "model", with value equality over both.
 */
package dark;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationModel {
    @SerializedName("type")
    private final String type;
    @SerializedName("model")
    private final JsonElement model;

    public NotificationModel(String type, JsonElement model) {
        this.type = type;
        this.model = model;
    }

    public final String getType() {
        return this.type;
    }

    public final JsonElement getModel() {
        return this.model;
    }

    /**
     * Compares type and model null-safely; JsonElement equality compares JSON content, so
     * separately parsed identical bodies are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NotificationModel) {
                NotificationModel notificationModel = (NotificationModel) other;
                if (Intrinsics.areEqual(this.type, notificationModel.type) && Intrinsics.areEqual(this.model, notificationModel.model)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computes 31 * h(type) + h(model) with nulls as 0, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        String str = this.type;
        int result = (str != null ? str.hashCode() : 0) * 31;
        JsonElement jsonElement = this.model;
        return result + (jsonElement != null ? jsonElement.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NotificationModel(type=" + this.type + ", model=" + this.model + ")";
    }
}
