package dark;

import com.pubnub.api.models.consumer.PNStatus;

public interface Callback<X> {

    /**
     * The typed result and its PNStatus metadata arrive in one call.
     */
    void onResult(X result, PNStatus resultMetadata);
}
