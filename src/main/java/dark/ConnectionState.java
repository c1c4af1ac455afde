/*
 * Where a network failure happened relative to the connection, as NetworkErrorMapper2 classifies
 * it.
 */
package dark;

public enum ConnectionState {
    NOT_ESTABLISHED,
    ESTABLISHED,
    UNKNOWN
}
