/*
 * Subtype of ResultCallback3 that adds no methods and serves as the callback type for transaction
 * history requests.
 */
package dark;

public interface ResponseCallback<T> extends ResultCallback3<T> {
}
