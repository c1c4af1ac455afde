package dark;

/**
 * NetworkErrorDataMapper assigns UNKNOWN to any exception class that is in neither list.
 */
public enum ConnectionState {
    NOT_ESTABLISHED,
    ESTABLISHED,
    UNKNOWN
}
