/*
 * Runs a Volley request and returns its raw NetworkResponse, reporting failure by throwing
 * VolleyError.
 */
package dark;

import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;

public interface RequestPerformer {
    NetworkResponse performRequest(Request<?> request) throws VolleyError;
}
