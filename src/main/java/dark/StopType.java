/*
 * Lists the two kinds of stop, pickup and drop-off.
 */
package dark;

public enum StopType {
    PICKUP,
    DROPOFF
}
