/*
 * Interface for reading a token and registering a Volley Response.Listener.
 */
package dark;

import com.android.volley.Response.Listener;
import retrofit2.Response;

public interface TokenStore {
    String getToken();
    void setListener(Listener listener);
}
