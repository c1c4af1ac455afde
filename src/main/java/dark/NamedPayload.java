/*
 * Holds an event name and its parameter map, supplied either as a map or as Kotlin key-value
 * pairs.
 */
package dark;

import java.util.Arrays;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class NamedPayload extends EventPayload {
    private final String name;

    private final Map<String, Object> params;

    public NamedPayload(String name, Map<String, Object> params) {

        this.name = name;
        this.params = params;


    }

    public final String getName() {
        return this.name;
    }


    public NamedPayload(String name, Pair<String,? extends Object>... params) {



        // MapsKt.toMap keeps the last value for a repeated key, so ("id", 1), ("id", 2) yields id
        // = 2.
        this(name, MapsKt.toMap(Arrays.copyOf(params, params.length)));
    }

    public Map<String, Object> getParams() {
        return this.params;
    }
}
