/*
 * Telemetry event named "Telemetry Init Success" whose user properties map telemetry_enabled to
 * true. Each call returns a new mutable map.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class TelemetryInitSuccessEvent extends TelemetryEvent {
    @Override
    public Map<String, Object> getUserProperties() {
        return MapsKt.mutableMapOf(TuplesKt.to("telemetry_enabled", true));
    }

    public TelemetryInitSuccessEvent() {
        super("Telemetry Init Success", null);
    }
}
