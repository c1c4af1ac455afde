package dark;

import java.util.Map;

public final class TelemetryInitSuccessEvent extends TelemetryEvent {
    @Override
    public Map<String, Object> getUserProperties() {
        // Reports a single user property: telemetry_enabled, always true.
        return cxL.ǃ(cxf.ɩ("telemetry_enabled", true));
    }

    public TelemetryInitSuccessEvent() {
        super("Telemetry Init Success", null);
    }
}
