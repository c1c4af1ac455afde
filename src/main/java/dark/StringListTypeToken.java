/*
 * Captures the generic type List<? extends String> for Gson deserialization.
 */
package dark;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
    StringListTypeToken() {
    }
}
