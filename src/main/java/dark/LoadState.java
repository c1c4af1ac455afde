/*
 * Three load states: loading, success and failure.
 */
package dark;

public enum LoadState {
    LOADING,
    SUCCESS,
    FAILED
}
