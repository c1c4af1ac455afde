package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ErrorHandler3 {
    void handleEvent(CollectorEvent collectorEvent);
    void onError(Throwable th, Function0<Unit> function0);

    public final class DefaultImpls {
        // Bit 2 of the mask means the callback was omitted and the default one is used.
        public static void onError$default(ErrorHandler3 handler, Throwable th, Function0 function0, int i, Object obj) {
            // A non-null final argument marks a super call through this helper, and this target
            // rejects those.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onError");
            } else if ((i & 2) != 0) {
                function0 = DefaultErrorCallback.INSTANCE;
            }
            handler.onError(th, function0);
        }
    }
}
