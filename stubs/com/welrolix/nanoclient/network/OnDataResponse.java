// Stand-in for the help widget SDK's request callback (com.welrolix.nanoclient), whose library no
// registry serves.
package com.welrolix.nanoclient.network;

import com.welrolix.nanoclient.exception.NRConnectionException;

public interface OnDataResponse {
    void onSuccess(Object data);

    void onError(NRConnectionException exception);
}
