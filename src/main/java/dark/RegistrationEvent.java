/*
 * Carries an event name with two maps of values, params and extras. getParams writes the key
 * driver_registration_sdk_version with the value 1 into params on every call before returning that
 * same map, so the map passed in must accept put; extras is returned as given. The five-argument
 * constructor swaps in empty maps according to its flags.
 */
package dark;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class RegistrationEvent {
    private final String eventName;
    private final Map<String, Object> params;
    private final Map<String, Object> extras;

    public static final Companion Companion = new Companion();

    public RegistrationEvent(String eventName, Map<String, Object> params, Map<String, Object> extras) {
        this.eventName = eventName;
        this.params = params;
        this.extras = extras;
    }

    // Bits 2 and 4 of flags replace params and extras with empty maps.
    public RegistrationEvent(String eventName, Map<String, Object> params, Map<String, Object> extras, int flags, DefaultConstructorMarker marker) {
        // For example, flags 6 sets both bits, so params and extras both start empty, while flags
        // 0 keeps both as passed.
        this(eventName,
                (flags & 2) == 0 ? params : new LinkedHashMap<String, Object>(),
                (flags & 4) == 0 ? extras : new LinkedHashMap<String, Object>());
    }

    public Map<String, Object> getParams() {
        this.params.put("driver_registration_sdk_version", Integer.valueOf(1));
        return params;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public final String getEventName() {
        return eventName;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
