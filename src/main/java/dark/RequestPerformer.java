package dark;

import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;

public interface RequestPerformer {
    /**
     * Failures are signalled by throwing VolleyError.
     */
    NetworkResponse performRequest(Request2<?> request) throws VolleyError;
}
