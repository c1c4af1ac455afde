package dark;

import com.android.volley.Response.Listener;

/**
 * Exposes a token string and takes a ResponseListener to register.
 */
public interface TokenStore {
    String getToken();
    void setListener(Listener listener);
}
