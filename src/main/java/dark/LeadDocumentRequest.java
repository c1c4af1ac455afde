/*
 * Immutable request body that Gson writes as "key", "name" and "properties".
 * LeadApi2.createDocument and updateDocument send it unchanged, and equality is by value across
 * all three fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class LeadDocumentRequest {
    @SerializedName("key")
    private final String key;
    @SerializedName("name")
    private final String name;
    /**
     * Properties holds arbitrary JSON values. The map is stored as given, so changes the caller
     * makes later still show in this request.
     */
    @SerializedName("properties")
    private final HashMap<String, Object> properties;

    public LeadDocumentRequest(String key, String name, HashMap<String, Object> properties) {
        this.key = key;
        this.name = name;
        this.properties = properties;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Equal only when key, name and properties all match null-safely; two property maps
            // count as equal when they have the same entries.
            if (obj instanceof LeadDocumentRequest) {
                LeadDocumentRequest leadDocumentRequest = (LeadDocumentRequest) obj;
                if (Intrinsics.areEqual(this.key, leadDocumentRequest.key) && Intrinsics.areEqual(this.name, leadDocumentRequest.name) && Intrinsics.areEqual(this.properties, leadDocumentRequest.properties)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String key = this.key;
        int i = 0;
        int keyHash = (key != null ? key.hashCode() : 0) * 31;
        String name = this.name;
        int nameHash = (keyHash + (name != null ? name.hashCode() : 0)) * 31;
        HashMap<String, Object> properties = this.properties;
        if (properties != null) {
            i = properties.hashCode();
        }
        return nameHash + i;
    }

    @Override
    public String toString() {
        return "LeadDocumentRequest(key=" + this.key + ", name=" + this.name + ", properties=" + this.properties + ")";
    }
}
