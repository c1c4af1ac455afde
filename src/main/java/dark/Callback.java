package dark;

public interface Callback<X> {

    /**
     * The typed result and its PNResult metadata arrive in one call.
     */
    void onResult(X result, PNResult resultMetadata);
}
