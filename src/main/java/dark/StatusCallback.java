package dark;

/**
 * The functions to be defined for updating status
 */
public interface StatusCallback extends BaseView3 {
    void onStart();
    void onStop();
    void onReset();
    /**
     * Failure comes with a message. The other callbacks carry no arguments.
     */
    void onError(String errorMessage);
}
