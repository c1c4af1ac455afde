package dark;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Turns each PIN screen callback from PinFeature.PinUiActions into a named analytics event sent to
 * the injected BenefitsEventListener through trackDefault and track. Callbacks that carry a string
 * put it into a one-entry property map; callbacks without arguments send empty maps.
 * showGenericError also notifies every registered DismissListener after its event is sent.
 */
public final class PinEventTracker implements PinFeature.PinUiActions {
    private final BenefitsApi.BenefitsEventListener tracker;
    /**
     * Returned directly by getListeners, so callers register listeners by adding to this list;
     * showGenericError iterates it in insertion order.
     */
    private List<DismissListener> listeners = new ArrayList();

    public PinEventTracker(BenefitsApi.BenefitsEventListener tracker) {
        this.tracker = tracker;
    }

    /**
     * Exposes the live list, not a copy, so additions and removals made by callers are seen by
     * later showGenericError calls.
     */
    public final List<DismissListener> getListeners() {
        return this.listeners;
    }

    @Override // dark.PinFeature.PinUiActions
    public void showStatusMessage(String message) {
        PinEventTracker pinEventTracker = this;
        // Mask 4 keeps this one-entry map as the properties and replaces the null extra properties
        // with an empty LinkedHashMap.
        trackDefault(pinEventTracker, "PinErrorEvent", MapsKt.mutableMapOf(TuplesKt.to("ErrorType", message)), null, 4, null);
    }

    @Override // dark.PinFeature.PinUiActions
    public void showOtpRequired(String screenType) {
        PinEventTracker pinEventTracker = this;
        trackDefault(pinEventTracker, "OtpInvalid", MapsKt.mutableMapOf(TuplesKt.to("PinScreenType", screenType)), null, 4, null);
    }

    @Override // dark.PinFeature.PinUiActions
    public void showErrorMessage(String screenType) {
        PinEventTracker pinEventTracker = this;
        trackDefault(pinEventTracker, "PinInvalid", MapsKt.mutableMapOf(TuplesKt.to("PinScreenType", screenType)), null, 4, null);
    }

    @Override // dark.PinFeature.PinUiActions
    public void showPinSuccess() {
        PinEventTracker pinEventTracker = this;
        // Mask 6 sets bits 2 and 4, so both null arguments become empty maps before track runs.
        trackDefault(pinEventTracker, "PinResetFailed", null, null, 6, null);
    }

    @Override // dark.PinFeature.PinUiActions
    public void showRateLimitError() {
        PinEventTracker pinEventTracker = this;
        trackDefault(pinEventTracker, "PinResetSuccessful", null, null, 6, null);
    }

    @Override // dark.PinFeature.PinUiActions
    public void trackEvent(String screenName) {
        PinEventTracker pinEventTracker = this;
        trackDefault(pinEventTracker, "PinScreenOpened", MapsKt.mutableMapOf(TuplesKt.to("PinScreenType", screenName)), null, 4, null);
    }

    @Override // dark.PinFeature.PinUiActions
    public void showSetPinFailure() {
        PinEventTracker pinEventTracker = this;
        trackDefault(pinEventTracker, "PinSetupDeclined", null, null, 6, null);
    }

    @Override // dark.PinFeature.PinUiActions
    public void showEnterPin() {
        PinEventTracker pinEventTracker = this;
        trackDefault(pinEventTracker, "PinSetupFailed", null, null, 6, null);
    }

    @Override // dark.PinFeature.PinUiActions
    public void showGenericError() {
        PinEventTracker pinEventTracker = this;
        trackDefault(pinEventTracker, "PinSetupSuccessful", null, null, 6, null);
        // Listeners run only after the event has been passed to the tracker; a listener that adds
        // or removes listeners during onDismiss makes the ArrayList iterator throw
        // ConcurrentModificationException.
        for (DismissListener listener : this.listeners) {
            listener.onDismiss();
        }
    }

    // bit 2 and bit 4 of the mask replace the corresponding map with an empty one
    public static void trackDefault(PinEventTracker pinEventTracker, String event, Map properties, Map extraProperties, int defaults, Object marker) {
        // For example, defaults 4 gives 4 & 2 = 0, so properties is kept, and 4 & 4 = 4, so
        // extraProperties is replaced; defaults 6 replaces both.
        if ((defaults & 2) != 0) {
            properties = new LinkedHashMap();
        }
        if ((defaults & 4) != 0) {
            extraProperties = new LinkedHashMap();
        }
        pinEventTracker.track(event, properties, extraProperties);
    }

    public final void track(String event, Map<String, Object> properties, Map<String, Object> extraProperties) {
        // Hands the event name and both maps to the tracker unchanged; with the masks used in this
        // class, neither map is null when it arrives here.
        this.tracker.onEvent(event, properties, extraProperties);
    }
}
