package dark;

import java.util.concurrent.TimeUnit;

/**
 * Network defaults and retry delays.
 */
public final class NetworkConfig {
    /** Default base URL. */
    private static final String WS_DEFAULT_BASE_URL = "http://192.168.1.1";

    /** Base retry delay in milliseconds (1 second). */
    public static final long BASE_RETRY_TIME_MS =
            TimeUnit.SECONDS.toMillis(1L);

    /** Maximum retry delay in milliseconds (30 seconds). */
    public static final long MAX_RETRY_TIME_MS =
            TimeUnit.SECONDS.toMillis(30L);
}
