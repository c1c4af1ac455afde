/*
 * Passes booking notifications to a BookingProcessor, but only while a gate holds: the "ulysses"
 * feature flag is on, the driver status store reports online, and the hail state store says the
 * driver is not in a hail. canHandle checks the gate first and then matches the type against
 * BookingEventType names. handle records an analytics event, carrying the payload JSON and the
 * three gate inputs, before it checks the gate again, so attempts are recorded even if the gate
 * has closed in the meantime.
 */
package dark;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import kotlin.jvm.internal.Intrinsics;

public final class BookingNotificationDelegate implements NotificationDelegate {
    private final FeatureToggles featureFlags;
    private final BookingProcessor delegate;
    private final DriverStatusStore2 appConfig;
    private final HailStateStore userSession;
    private final DriverAnalyticsTracker analytics;

    public BookingNotificationDelegate(FeatureToggles featureToggles, BookingProcessor bookingProcessor, DriverStatusStore2 driverStatusStore2, HailStateStore hailStateStore, DriverAnalyticsTracker driverAnalyticsTracker) {
        this.featureFlags = featureToggles;
        this.delegate = bookingProcessor;
        this.appConfig = driverStatusStore2;
        this.userSession = hailStateStore;
        this.analytics = driverAnalyticsTracker;
    }

    /**
     * Returns true only when the gate is open and type equals the toString of some
     * BookingEventType constant; a null type matches no constant and yields false.
     */
    @Override
    public boolean canHandle(String type) {
        if (!isEnabled()) {
            return false;
        }
        boolean z2 = false;
        BookingEventType[] eventTypes = BookingEventType.values();
        int length = eventTypes.length;
        int i = 0;
        BookingEventType eventType;
        while (true) {
            if (i < length) {
                eventType = eventTypes[i];
                if (Intrinsics.areEqual(eventType.toString(), type)) {
                    break;
                } else {
                    i++;
                }
            } else {
                eventType = null;
                break;
            }
        }
        if (eventType != null) {
            z2 = true;
        }
        return z2;
    }

    /**
     * The gate is read again because status can change between canHandle and handle; when it is
     * closed, the payload is tracked but never reaches the processor, and nothing is thrown.
     */
    @Override
    public void handle(NotificationSource notificationSource, NotificationModel notificationModel) {
        trackProcessing(notificationSource, notificationModel);
        if (!isEnabled()) {
            return;
        }
        ErrorReporter2.log("Processing Booking Payload: " + notificationModel);
        this.delegate.handleNotification(notificationSource, notificationModel);
    }

    private final void trackProcessing(NotificationSource notificationSource, NotificationModel notificationModel) {
        DriverAnalyticsTracker driverAnalyticsTracker = this.analytics;
        String notificationSource2 = notificationSource.toString();
        String json2 = getModelJson(notificationModel);
        Intrinsics.checkNotNullExpressionValue(json2, "getModelJson(model)");
        // The gate inputs are sent as separate flags, so analytics can show which condition
        // blocked a payload.
        driverAnalyticsTracker.trackPayloadEvent("Processing Booking Payload", notificationSource2, json2, this.featureFlags.isEnabled("ulysses"), this.appConfig.isOnline(), this.userSession.isDriverInHail());
    }

    /**
     * Passing a TypeToken makes Gson serialize against the declared NotificationModel type.
     */
    private final String getModelJson(NotificationModel notificationModel) {
        return new Gson().toJson(notificationModel, new TypeToken<NotificationModel>() {
        }.getType());
    }

    private final boolean isEnabled() {
        return this.featureFlags.isEnabled("ulysses") && this.appConfig.isOnline() && !this.userSession.isDriverInHail();
    }
}
