/*
 * Adapts LoginEventData to EventPayload by returning its map as the event attributes, rebuilt on
 * every call.
 */
package dark;

import java.util.Map;

public class LoginEventWrapper extends EventPayload{

    LoginEventData loginEventData;

    public LoginEventWrapper(LoginEventData loginEventData){
        this.loginEventData = loginEventData;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return loginEventData.toMap();
    }
}
