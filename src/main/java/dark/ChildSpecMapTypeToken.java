package dark;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * This is a TypeToken for a Map&lt;String, ChildSpec&gt;
 */
public final class ChildSpecMapTypeToken extends TypeToken<Map<String, ? extends ChildSpec>> {
    /**
     * Captures Map<String, ? extends ChildSpec> so Gson keeps the value type.
     */
    ChildSpecMapTypeToken() {
    }
}
