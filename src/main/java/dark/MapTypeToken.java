/*
 * Gson type token capturing a map type with string keys and values.
 */
package dark;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class MapTypeToken extends TypeToken<Map<String, ? extends String>> {
    MapTypeToken() {
    }
}
