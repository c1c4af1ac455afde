/*
 * Rx error handler for the socket event stream. It logs each throwable at error level under
 * "Conversations", using the localized message or, when that is null, its toString().
 */
package dark;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

final class SocketEventErrorLogger<T> implements Action1<Throwable> {
    public static final SocketEventErrorLogger INSTANCE = new SocketEventErrorLogger<>();

    @Override
    public final void call(Throwable th) {
        AppLogger.LoggerCompanion companion = AppLogger.Companion;
        Intrinsics.checkNotNullExpressionValue((Object) th, "it");
        String localizedMessage = th.getLocalizedMessage();
        if (localizedMessage == null) {
            localizedMessage = th.toString();
        }
        companion.e("Conversations", localizedMessage, th);
    }
}
