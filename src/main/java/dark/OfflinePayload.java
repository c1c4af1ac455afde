package dark;

/**
 * The same state as StatusPayload, reported when the driver goes offline.
 */
public class OfflinePayload extends StatusPayload {
    public OfflinePayload(String name, boolean enabled, String token, boolean active, boolean verified,
            String sessionToken) {
        super(name, enabled, token, active, verified, sessionToken);
    }
}
