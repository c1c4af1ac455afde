package dark;

import java.util.Map;

public final class NetworkErrorParams {

    /**
     * Builds entries with fixed labels. The message value is null when the exception has no
     * message.
     */
    public static final Map<String, Object> toMap(NetworkErrorData $this$toMap) {
        return MapsKt.mapOf(PairFactory2.to("Error Name", $this$toMap.getErrorName()),
                PairFactory2.to("Connection State", $this$toMap.getServerConnectionState().name()),
                PairFactory2.to("Network Error Message", $this$toMap.getError().getMessage()));
    }
    
}
