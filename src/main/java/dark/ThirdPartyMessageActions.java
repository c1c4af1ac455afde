/*
 * Handles the two choices on a third-party chat message: opening its deeplink or dismissing it.
 * Each action first logs an analytics event named after the action, then acts; the event combines
 * the message's deeplink and level with this order's id and the channel id the repository holds
 * for it.
 */
package dark;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ThirdPartyMessageActions {
    private final DriverAnalyticsTracker analytics;
    private final Context context;
    private final String orderId;
    private final OrderChatRepository repository;

    public ThirdPartyMessageActions(Context context, String orderId, OrderChatRepository repository, DriverAnalyticsTracker analytics) {
        this.context = context;
        this.orderId = orderId;
        this.repository = repository;
        this.analytics = analytics;
    }

    public final void showDetails(ThirdPartyChatNotification.ThirdPartyMessage message) {
        trackAction(message, "Show Details");
        String deeplink = message.getPayLoad().getDeeplink();
        // Without a deeplink nothing opens; an exception naming the message id is logged instead,
        // after the event was already sent.
        if (deeplink != null) {
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(deeplink)));
        } else {
            DebugUtilsKt.logThrowable(new Exception("Chat Admin Message deeplink not found for:" + message.getId() + ' '));
        }
    }

    public final void dismiss(ThirdPartyChatNotification.ThirdPartyMessage message) {
        trackAction(message, "Dismiss");
        // Dismissal itself is left to the repository.
        this.repository.handleThirdPartyMessage(message);
    }

    private final void trackAction(ThirdPartyChatNotification.ThirdPartyMessage message, String action) {
        DriverAnalyticsTracker driverAnalyticsTracker = this.analytics;
        // A missing deeplink is recorded as "N/A", and the channel id is fetched anew for every
        // event.
        String deeplink = message.getPayLoad().getDeeplink();
        // The trailing (null, 4, null) selects the default value of the event's third argument.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("Third Party Message Action", MapsKt.mapOf(TuplesKt.to("action", action), TuplesKt.to("deeplink", deeplink == null ? "N/A" : deeplink), TuplesKt.to("channel Id", this.repository.getChannelId(this.orderId)), TuplesKt.to("order Id", this.orderId), TuplesKt.to("level", message.getPayLoad().getLevel().name())), null, 4, null);
        // The event is sent with the driver id and timestamp keys attached.
        List eventKeys = CollectionsKt.listOf(EventKey.DRIVER_ID, EventKey.TIMESTAMP);
        driverAnalyticsTracker.sendEventsTo(analyticsEvent, eventKeys);
    }
}
