/*
 * The three stages a fetch reports through FetchEvent: under way, succeeded or failed.
 */
package dark;

public enum FetchAction {
    IN_FLIGHT,
    FETCH_SUCCESSFUL,
    FETCH_FAILED
}
