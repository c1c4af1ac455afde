/*
 * Turns NetworkErrorData into a three-entry map of error name, connection state name and message;
 * the message entry holds null when the error has none.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class NetworkErrorParams {

    public static final Map<String, Object> toMap(NetworkErrorData $this$toMap) {
        return MapsKt.mapOf(TuplesKt.to("Error Name", $this$toMap.getErrorName()),
                TuplesKt.to("Connection State", $this$toMap.getServerConnectionState().name()),
                TuplesKt.to("Network Error Message", $this$toMap.getError().getMessage()));
    }
    
}
