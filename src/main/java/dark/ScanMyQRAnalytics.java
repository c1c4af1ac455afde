/*
 * Reports Scan-My-QR screen callbacks to a BenefitsEventListener, with one fixed event name per
 * callback. Each call builds fresh mutable maps, so no two events share a map and the listener may
 * change them. onError is the only callback that adds a property, "ErrorType".
 */
package dark;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ScanMyQRAnalytics implements ScanMyQRFeature.Listener {
    private final BenefitsApi.BenefitsEventListener tracker;

    public ScanMyQRAnalytics(BenefitsApi.BenefitsEventListener tracker) {
        this.tracker = tracker;
    }

    @Override // dark.ScanMyQRFeature.Listener
    public void onClose() {
        track("ScanMyQRClosed", new LinkedHashMap<>(), new LinkedHashMap<>());
    }

    @Override // dark.ScanMyQRFeature.Listener
    public void onStart() {
        track("ScanMyQRCodeExpired", new LinkedHashMap<>(), new LinkedHashMap<>());
    }

    @Override // dark.ScanMyQRFeature.Listener
    public void onCancel() {
        track("ScanMyQRPageRendered", new LinkedHashMap<>(), new LinkedHashMap<>());
    }

    @Override // dark.ScanMyQRFeature.Listener
    public void onError(String errorType) {
        // The error type is passed through as given, so a null errorType is sent as a null
        // "ErrorType" value.
        track("ScanMyQRErrorEvent", MapsKt.mutableMapOf(TuplesKt.to("ErrorType", errorType)), new LinkedHashMap<>());
    }

    @Override // dark.ScanMyQRFeature.Listener
    public void onFinish() {
        track("ScanMyQRInstructionsClicked", new LinkedHashMap<>(), new LinkedHashMap<>());
    }

    @Override // dark.ScanMyQRFeature.Listener
    public void onPermissionDenied() {
        // Sends "PinChallengeReceived", the only event name in this class without the ScanMyQR
        // prefix.
        track("PinChallengeReceived", new LinkedHashMap<>(), new LinkedHashMap<>());
    }

    @Override // dark.ScanMyQRFeature.Listener
    public void onRetry() {
        track("ScanMyQRTnCClicked", new LinkedHashMap<>(), new LinkedHashMap<>());
    }

    /**
     * Forwards to the listener unchanged; the event name is the only thing that differs between
     * callbacks.
     */
    private final void track(String event, Map<String, Object> properties, Map<String, Object> extraProperties) {
        this.tracker.onEvent(event, properties, extraProperties);
    }
}
