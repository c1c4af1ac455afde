/*
 * Single-method callback that receives a BookingInfo result.
 */
package dark;

public interface ResultCallback6 {
	void onResult(BookingInfo bookingInfo);
}
