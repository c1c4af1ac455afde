/*
 * Stateless RxJava mapper shared through INSTANCE. It casts each item to InstructionsResponse and
 * returns that response's Option.
 */
package dark;

import io.reactivex.functions.Function;

final class OptionMapper<T, R> implements Function<T, R> {
    public static final OptionMapper INSTANCE = new OptionMapper();

    @Override
    public Object apply(Object t) {
        return this.toOption((InstructionsResponse)t);
    }

    public final Option toOption(InstructionsResponse payload) {
        return payload.getOption();
    }
}
