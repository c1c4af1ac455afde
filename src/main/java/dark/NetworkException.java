package dark;

/** A call to the servers that failed: the error that ended it is the cause. */
public class NetworkException extends Exception {
    public NetworkException(Throwable cause) {
        super(cause);
    }
}
