/*
 * Error callback for the typing-ended stream: it logs the throwable under the Conversations tag
 * and handles it there.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

final class TypingEndedErrorHandler<T> implements Action1<Throwable> {
    public static final TypingEndedErrorHandler INSTANCE = new TypingEndedErrorHandler();

    TypingEndedErrorHandler() {
    }

    @Override
    public final void call(Throwable th) {
        AppLogger.LoggerCompanion logger = AppLogger.Companion;
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // Uses the same message as the typing-started handler, so the log alone does not show
        // which stream failed.
        logger.e("Conversations", "Error sending typing state", th);
    }
}
