package dark;

import java.util.HashMap;
import java.util.Map;

/**
 * The driver's state that the home screen reports when its status changes: the five values its
 * presenter reads, in the order it passes them, and the session token.
 */
public class StatusPayload implements PayloadSource {
    private final String name;
    private final boolean enabled;
    private final String token;
    private final boolean active;
    private final boolean verified;
    private final String sessionToken;

    public StatusPayload(String name, boolean enabled, String token, boolean active, boolean verified,
            String sessionToken) {
        this.name = name;
        this.enabled = enabled;
        this.token = token;
        this.active = active;
        this.verified = verified;
        this.sessionToken = sessionToken;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> result = new HashMap<>();
        result.put("name", name);
        result.put("enabled", enabled);
        result.put("token", token);
        result.put("active", active);
        result.put("verified", verified);
        result.put("session_token", sessionToken);
        return result;
    }
}
