package dark;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * This is a TypeToken for a List&lt;String&gt;
 */
public final class ListOfStringTypeToken extends TypeToken<List<? extends String>> {
    /**
     * Package-private constructor; the anonymous-free subclass still captures the generic type for
     * Gson.
     */
    ListOfStringTypeToken() {
    }
}
