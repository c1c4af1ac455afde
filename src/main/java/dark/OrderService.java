/*
 * Order contract: an availability check against an hour threshold, and a phone-number fetch for a
 * booking.
 */
package dark;

import io.reactivex.Single;

public interface OrderService {

    boolean isAvailable(int avisAsapAutoAcceptThresholdHours);

    Single<PhoneNumberDetails> fetchOrder(Booking<?, ?> booking);
}
