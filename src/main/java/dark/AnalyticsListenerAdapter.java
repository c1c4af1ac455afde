/*
 * Adapts a benefits event listener to the pay-by-QR event listener contract, passing each event's
 * name and both property maps straight through unchanged.
 */
package dark;

import java.util.Map;

final public class AnalyticsListenerAdapter implements PayByQRSdk.EventListener {
    private final BenefitsApi.BenefitsEventListener listener;

    public AnalyticsListenerAdapter(BenefitsApi.BenefitsEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> eventProperties, Map<String, Object> userProperties) {
        listener.onEvent(eventName, eventProperties, userProperties);
    }
}
