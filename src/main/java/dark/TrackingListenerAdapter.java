/*
 * Adapts a benefits event listener to the pulsa router's tracking contract; each tracked event is
 * forwarded unchanged, with the global properties passed as the listener's third map.
 */
package dark;

import java.util.Map;

final public class TrackingListenerAdapter implements PulsaRouter.AnalyticsTracker {

    private final BenefitsApi.BenefitsEventListener listener;

    public TrackingListenerAdapter(BenefitsApi.BenefitsEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void trackEvent(String eventName, Map<String, Object> eventProperties, Map<String, Object> globalProperties) {
        listener.onEvent(eventName, eventProperties, globalProperties);
    }
}
