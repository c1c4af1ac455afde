/*
 * String-keyed store of BookingDirections with get, put and clear.
 */
package dark;

public interface ObjectCache {
    void clear();

    BookingDirections get(String str);

    void put(String str, BookingDirections bookingDirections);
}
