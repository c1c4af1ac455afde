/*
 * Builds a map from master-list key to the list of entry names in a vehicle master-list response,
 * walking nested child arrays recursively. parse walks each top-level key of the response data and
 * passes it to parseEntry with no parent. parseEntry keeps only keys found in the tracked list and
 * hands their arrays to parseElements. parseElements reads each element's "name" and, when
 * childSpecs lists child keys for the current key, calls parseEntry again with that element's name
 * as the parent. All results go into one map held by the parser, and the returned ParsedMasterList
 * wraps that same map.
 */
package dark;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultMasterListParser implements MasterListParser {

    /**
     * Shared by every parse call on this instance and never cleared, so entries from an earlier
     * parse stay in the result and a repeated key overwrites its earlier list. LinkedHashMap keeps
     * keys in the order they were first stored.
     */
    private final Map<String, List<String>> masterListByName = (Map) (new LinkedHashMap());

    @Override
    public ParsedMasterList parse(Map<String, ChildSpec> childSpecs, VehicleMasterListResponse masterListResponse, List<String> trackedMasterList) {
        // Top-level keys have no parent, so their stored key ends in ", null)".
        for (Map.Entry<String, JsonArray> entry : masterListResponse.getData().entrySet()) {
            this.parseEntry(entry.getKey(), (String) null, entry.getValue(), childSpecs, trackedMasterList);
        }
        return new ParsedMasterList(this.masterListByName);
    }

    // Parsed names are stored under the string form of the (name, parent name) pair
    private final void parseEntry(String key, String parentName, JsonArray jsonArray, Map<String, ChildSpec> childrenMap, List<String> trackedMasterList) {
        // An untracked key is neither stored nor descended into, so its child keys are skipped
        // even when those children are tracked.
        if (trackedMasterList.contains(key)) {
            Pair<String, String> entryKey = new Pair<>(key, parentName);
            // Kotlin's Pair prints as "(first, second)". For example, key "model" under an element
            // named "Sedan" is stored as "(model, Sedan)", and a top-level "make" as "(make,
            // null)".
            this.masterListByName.put(entryKey.toString(), this.parseElements(key, jsonArray, childrenMap, trackedMasterList));
        }

    }

    private final List<String> parseElements(String key, JsonArray jsonArray, Map<String, ChildSpec> childrenMap, List<String> trackedMasterList) {
        Iterable<JsonElement> elements = jsonArray;
        // The capacity is only a hint: collectionSizeOrDefault uses the real size for a Collection
        // and 10 otherwise.
        Collection<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(elements, 10));
        for (JsonElement jsonElement : elements) {
            Intrinsics.checkNotNullExpressionValue(jsonElement, "jsonElement");
            // Each element must be a JSON object with a non-null "name". Otherwise getAsJsonObject
            // or the null check throws and the whole parse fails.
            JsonObject dataJsonObject = jsonElement.getAsJsonObject();
            JsonElement nameElement = dataJsonObject.get("name");
            Intrinsics.checkNotNullExpressionValue(nameElement, "dataJsonObject.get(\"name\")");
            String name = nameElement.getAsString();

            // Children are parsed before this element's name is added, so nested keys are stored
            // before the enclosing list is stored.
            if (childrenMap.containsKey(key)) {
                ChildSpec childSpec = childrenMap.get(key);
                List<String> childNames;
                if (childSpec != null) {
                    childNames = childSpec.getValues();
                } else {
                    childNames = null;
                }
                if (childNames != null) {
                    for (String childName : childNames) {
                        JsonElement childElement = dataJsonObject.get(childName);
                        if (!(childElement instanceof JsonArray)) {
                            childElement = null;
                        }

                        // A missing or non-array child field becomes an empty array, so a tracked
                        // child key still gets an entry, holding an empty list.
                        JsonArray childArray = (JsonArray) childElement;
                        if (childArray == null) {
                            childArray = new JsonArray();
                        }

                        this.parseEntry(childName, name, childArray, childrenMap, trackedMasterList);
                    }
                }
            }
            names.add(name);
        }

        return (List<String>) names;
    }
}
