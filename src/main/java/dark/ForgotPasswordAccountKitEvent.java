package dark;

import java.util.Map;

/**
 * Tracks that a driver verified the phone to reset the password of the given login id.
 */
public class ForgotPasswordAccountKitEvent extends SignInTrackingInfo {
    public final String loginId;

    public ForgotPasswordAccountKitEvent(String loginId) {
        super(null, null, "Forgot Password");
        this.loginId = loginId;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        map.put("LoginId", loginId);
        return map;
    }
}
