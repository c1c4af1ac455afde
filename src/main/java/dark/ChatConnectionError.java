/*
 * Reason codes whose names are sent to analytics when a chat connection check fails.
 */
package dark;

public enum ChatConnectionError {
    SENDBIRD_CONNECTION_CHECK_FAILED
}
