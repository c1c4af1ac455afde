/*
 * Handles hail-acceptance push notifications: canHandle decides whether a notification type is
 * taken, and handle turns its JSON model into a HailInformation and forwards it. A type is taken
 * only when the ulysses feature toggle is on, the type equals HAIL_ACCEPTANCE, and the driver can
 * currently accept a hail.
 */
package dark;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import kotlin.jvm.internal.Intrinsics;

public final class HailMessageHandler implements NotificationDelegate {

    private final FeatureToggles featureToggles;
    private final DriverStatusStore2 sinBinToggle;
    private final DriverStatusController hailStatus;
    private final HailMessageForwarder forwarder;


    private final Gson gson;

    public HailMessageHandler(FeatureToggles featureToggles,
              DriverStatusStore2 sinBinToggle,
              DriverStatusController hailStatus,
              HailMessageForwarder forwarder) {
        this.featureToggles = featureToggles;
        this.sinBinToggle = sinBinToggle;
        this.hailStatus = hailStatus;
        this.forwarder = forwarder;
        this.gson = new Gson();
    }

    @Override
    public boolean canHandle(String type) {

        // The toggle is checked first; when it is off, the type and driver state are never looked
        // at.
        if (featureToggles.isEnabled("ulysses")) {
            if (Intrinsics.areEqual(type, "HAIL_ACCEPTANCE"))
                return canAcceptHail();
        }

        return false;
    }

    @Override
    public void handle(NotificationSource source, NotificationModel notification) {
        HailInformation hailMessage = parseHailMessage(notification.getModel());
        forwarder.forward(hailMessage);
    }

    private HailInformation parseHailMessage(JsonElement hailMessage) {
        HailInformation hailInformation = gson.fromJson(hailMessage, HailInformation.class);
        // Overrides any value read from the JSON, so every hail passed on from here is flagged as
        // coming from a push notification.
        hailInformation.setFromPushNotification(Boolean.TRUE);
        return hailInformation;
    }

    private boolean canAcceptHail() {
        // A hail can be accepted only while online and not on the way to a pickup or drop-off.
        return sinBinToggle.isOnline() && !hailStatus.isOnTheWay();
    }
}
