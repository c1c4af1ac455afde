package dark;

import kotlin.jvm.functions.Function1;

/**
 * The chat library's phone-number helpers, which the member mappers chain: a number built by
 * concatenation loses the "null" that a missing part leaves, then gets its leading "+".
 */
public final class ConversationUtils {
    private ConversationUtils() {
    }

    /** Passes the value through the function, so steps read in the order they run. */
    public static <T, R> R then(T value, Function1<? super T, ? extends R> function) {
        return function.invoke(value);
    }

    /** Drops the text "null" that concatenating a missing country code or number leaves. */
    public static String removeNullStr(String value) {
        return value.replace("null", "");
    }

    /** Puts a "+" in front of a number that has none. */
    public static String addPlusSymbol(String value) {
        return value.startsWith("+") ? value : "+" + value;
    }
}
