/*
 * Routes incoming wallet push notifications by their raw type string. Tip messages go straight to
 * the tip submitter with the raw JSON model. QR and cashback messages are first parsed by Gson
 * into a title and message, then passed with the context to the QR notifier or the cashback
 * launcher. Types matching no enum constant are ignored. The Gson instance is created once per
 * dispatcher and reused for every parse.
 */
package dark;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import kotlin.jvm.internal.Intrinsics;

public final class WalletNotificationDispatcher {
    private final ShareHelper qrNotifier;
    private final TipSubmitter tipHandler;
    private final VoucherLauncher cashbackNotifier;
    private final Context context;
    private final Gson gson = new Gson();

    public WalletNotificationDispatcher(Context context2, TipSubmitter tipHandler2, ShareHelper qrNotifier2, VoucherLauncher cashbackNotifier2) {
        this.context = context2;
        this.tipHandler = tipHandler2;
        this.qrNotifier = qrNotifier2;
        this.cashbackNotifier = cashbackNotifier2;
    }

    public final void onNotificationReceived(NotificationModel notification) {
        // The type is compared against each constant's toString, which yields its raw string
        // rather than the constant name; a null type matches none and is ignored.
        String type = notification.getType();
        if (Intrinsics.areEqual(type, NotificationType.SCAN_MY_QR.toString())) {
            handleScanQrMessage(notification.getModel());
        } else if (Intrinsics.areEqual(type, NotificationType.TIP_RECEIVED.toString())) {
            this.tipHandler.submitTip(notification.getModel());
        } else if (Intrinsics.areEqual(type, NotificationType.CASHBACK.toString())) {
            handleCashbackMessage(notification.getModel());
        }
    }

    private final void handleScanQrMessage(JsonElement jsonElement) {
        // Only the title and message of the parsed content are passed on.
        NotificationContent notificationModel = this.gson.fromJson(jsonElement, NotificationContent.class);
        ShareHelper shareHelper = this.qrNotifier;
        Context context2 = this.context;
        shareHelper.share(context2, notificationModel.getTitle(), notificationModel.getMessage());
    }

    private final void handleCashbackMessage(JsonElement jsonElement) {
        // Parsed into the same content type as QR messages, so both carry just a title and
        // message.
        NotificationContent savingsNotification = this.gson.fromJson(jsonElement, NotificationContent.class);
        VoucherLauncher voucherLauncher = this.cashbackNotifier;
        Context context2 = this.context;
        voucherLauncher.launch(context2, savingsNotification.getTitle(), savingsNotification.getMessage());
    }

    /**
     * Each constant carries the raw type string sent in notifications, and toString returns it;
     * both the dispatcher and the listener match on that value, so changing it changes which
     * notifications are accepted.
     */
    public enum NotificationType {
        TIP_RECEIVED("TIPPING_MESSAGE"),
        SCAN_MY_QR("GOPAY_SCANMYQR_MESSAGE"),
        CASHBACK("GOPAY_CASHBACK_MESSAGE");
        
        private final String rawType;

        private NotificationType(String rawType2) {
            this.rawType = rawType2;
        }

        @Override
        public String toString() {
            return this.rawType;
        }
    }
}
