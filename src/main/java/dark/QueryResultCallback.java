package dark;

import com.welrolix.nanoclient.Interfaces.NRQueryResult;

/**
 * Receives the answer of a help widget search, or null when none came.
 */
public interface QueryResultCallback {
    void onResult(NRQueryResult queryResult);
}
