/*
 * Stateless predicate that accepts only typing states whose isTyping is true, shared through one
 * instance.
 */
package dark;

import rx.functions.Func1;

final class TypingFilter<T, R> implements Func1 {
    public static final TypingFilter INSTANCE = new TypingFilter();

    TypingFilter() {
    }

    @Override
    public Object call(Object obj) {
        // Raw Func1 bridge; a non-TypingState argument throws ClassCastException.
        return call((TypingState) obj);
    }

    public final boolean call(TypingState typingState) {
        return typingState.isTyping();
    }
}
