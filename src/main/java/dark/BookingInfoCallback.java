/*
 * Callback that receives a BookingInfo result through onResult.
 */
package dark;

public interface BookingInfoCallback {
	void onResult(BookingInfo bookingInfo);
}
