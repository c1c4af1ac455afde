/*
 * Stateless predicate that accepts typing states whose isTyping is false, shared through a single
 * instance.
 */
package dark;

import rx.functions.Func1;

final class NotTypingFilter<T, R> implements Func1 {
    public static final NotTypingFilter INSTANCE = new NotTypingFilter();

    NotTypingFilter() {
    }

    @Override
    public Object call(Object obj) {
        // Raw Func1 bridge: any argument that is not a TypingState throws ClassCastException here.
        return call((TypingState) obj);
    }

    public final boolean call(TypingState typingState) {
        return !typingState.isTyping();
    }
}
