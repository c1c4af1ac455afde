/*
 * Declares a per-service availability check and a call that fetches the phone number response for
 * a booking.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;

public interface PhoneNumberRepository {
  boolean isEnabled(int serviceId);

  Single<Response<PhoneNumberDetails>> fetchPhoneNumber(Booking<?, ?> bookingData);
}
