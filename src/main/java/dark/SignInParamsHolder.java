/*
 * Wraps a SignInRequest as an EventPayload and rebuilds its parameter map through toMap on each
 * getParams call.
 */
package dark;

import java.util.Map;

public class SignInParamsHolder extends EventPayload {
    SignInRequest params;

    public SignInParamsHolder(SignInRequest params) {
        this.params = params;
    }

    public Map<String, Object> getParams() {
        return params.toMap();
    }
}
