/*
 * Carries the type List of Integer so Gson can deserialize JSON arrays into Integer lists.
 */
package dark;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class IntegerListTypeToken extends TypeToken<List<? extends Integer>> {
    IntegerListTypeToken() {}
}
