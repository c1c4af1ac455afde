/*
 * Hands a title and message to the shared VoucherNotificationHelper instance to show a
 * notification; the nested Companion holds no state or methods.
 */
package dark;

import android.content.Context;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VoucherLauncher {
    public static final Companion Companion = new Companion(null);

    /**
     * Uses no instance state and passes its arguments straight to VoucherNotificationHelper.
     */
    public final void launch(Context context, String title, String message) {
        VoucherNotificationHelper.INSTANCE.showNotification(context, title, message);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored and may be null, as the static Companion field passes;
         * construction just delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
