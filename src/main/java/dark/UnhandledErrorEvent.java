/*
 * Registration event named "Unhandled error" that adds the error text to its params. getParams
 * puts error_message into the map that super.getParams returns, so each call writes the key into
 * that map.
 */
package dark;

import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnhandledErrorEvent extends RegistrationEvent {
    private final String errorMessage;

    public UnhandledErrorEvent(String errorMessage) {
        super("Unhandled error", (Map)null, (Map)null, 6, (DefaultConstructorMarker)null);
        this.errorMessage = errorMessage;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = super.getParams();
        params.put("error_message", this.errorMessage);
        return params;
    }
}
