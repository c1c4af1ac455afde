/*
 * Error callback for the typing-started stream: it logs the throwable under the Conversations tag
 * and handles it there.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

final class TypingStartedErrorHandler<T> implements Action1<Throwable> {
    public static final TypingStartedErrorHandler INSTANCE = new TypingStartedErrorHandler();

    TypingStartedErrorHandler() {
    }

    @Override
    public final void call(Throwable th) {
        AppLogger.LoggerCompanion logger = AppLogger.Companion;
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // The text matches the ended handler's; only the stack trace tells the two apart.
        logger.e("Conversations", "Error sending typing state", th);
    }
}
