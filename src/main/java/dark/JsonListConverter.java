/*
 * Converts between a list of strings and JSON array text, using one Gson instance per converter.
 */
package dark;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class JsonListConverter {
    private Gson gson = new Gson();

    public final List<String> fromJsonList(String data) {
        // Null input yields an empty list without calling Gson.
        if (data == null) {
            return CollectionsKt.emptyList();
        }
        // The Type from StringListTypeToken tells Gson what kind of list to build.
        Type listType = new StringListTypeToken().getType();
        Object fromJson = this.gson.fromJson(data, listType);
        // If Gson yields null, for example for blank text, this check throws rather than returning
        // null.
        Intrinsics.checkExpressionValueIsNotNull(fromJson, "gson.fromJson(data, listType)");
        return (List) fromJson;
    }

    public final String toJsonList(List<String> list) {
        String json = this.gson.toJson(list);
        Intrinsics.checkExpressionValueIsNotNull((Object) json, "gson.toJson(data)");
        return json;
    }
}
