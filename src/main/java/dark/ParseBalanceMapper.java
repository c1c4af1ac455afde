/*
 * Parses a balance string into a double, e.g. "1500.75" becomes 1500.75; non-numeric text throws
 * NumberFormatException, which fails the Single.
 */
package dark;

import io.reactivex.functions.Function;

final class ParseBalanceMapper<T, R> implements Function<T, R> {
    public static final ParseBalanceMapper INSTANCE = new ParseBalanceMapper();

    @Override
    public Object apply(Object obj) {
        return Double.valueOf(parse((String) obj));
    }

    public final double parse(String str) {
        return Double.parseDouble(str);
    }
}
