/*
 * Captures the generic type List<? extends Integer> so Gson can parse a JSON array into a list of
 * integers.
 */
package dark;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class IntegerListType extends TypeToken<List<? extends Integer>> {
    IntegerListType() {
    }
}
