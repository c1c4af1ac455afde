/*
 * Stream filter used by FcmTokenHandler that keeps an FcmToken only when its token text has at
 * least one non-whitespace character.
 */
package dark;

import kotlin.text.StringsKt;

import io.reactivex.functions.Predicate;

final class NonBlankTokenFilter<T> implements Predicate {
    public static final NonBlankTokenFilter INSTANCE = new NonBlankTokenFilter();

    NonBlankTokenFilter() {
    }

    @Override
    public boolean test(Object o) {
        return test((FcmToken) o);
    }

    public final boolean test(FcmToken fcmToken) {
        return !StringsKt.isBlank((CharSequence) fcmToken.getToken());
    }
}
