/*
 * Declares hail state operations: clearing and resetting state, observing the current hail
 * booking, requesting an OTP, and checking whether hail applies to given information.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface HailStateStore {
    void clearHailState();

    Single<NullableValue<Booking<?, ?>>> observeHailStatus();

    Completable requestOtp(String bookingId);

    void resetDriverHail();

    boolean isDriverInHail();

    Single<HailInformation> isHailApplicable(HailInformation information);

    public static final class HailStateStoreDefaults {
        /**
         * Applies default arguments: a non-null marker throws, and bit 1 of mask replaces the
         * argument with null. So mask 1 delegates with null, while mask 0 passes the information
         * through.
         */
        public static Single isHailApplicable(HailStateStore hailStateStore,
                                           HailInformation information, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: isHailApplicable");
            } else {

                if ((mask & 1) != 0) {
                    information = (HailInformation) null;
                }

                return hailStateStore.isHailApplicable(information);
            }
        }
    }
}
