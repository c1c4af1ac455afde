/*
 * Adapts Boolean.parseBoolean to an RxJava Function, so a string maps to true only when it equals
 * "true", ignoring case.
 */
package dark;

import io.reactivex.functions.Function;

final class BooleanParser<T, R> implements Function<T, R> {
    public static final BooleanParser INSTANCE = new BooleanParser();

    @Override
    public Object apply(Object o) {
        return parseBoolean((String) o);
    }

    public final boolean parseBoolean(String it) {
        return Boolean.parseBoolean(it);
    }
}
