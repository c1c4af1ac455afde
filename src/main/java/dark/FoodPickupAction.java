/*
 * Declares a food pickup that takes a shopping price plus an optional pin and price edit reason.
 * The two shorter overloads and the static helper all end in the four-argument pickup, with null
 * filling whatever is left out.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;

public interface FoodPickupAction {
    Single<Unit> pickup(Booking<?, ?> booking, double shoppingPrice, Integer pin, PriceEditReasonModel priceEditReasonModel);

    default Single<Unit> pickup(Booking<?, ?> booking, double shoppingPrice) {
        return pickup(booking, shoppingPrice, null, null);
    }

    default Single<Unit> pickup(Booking<?, ?> booking, double shoppingPrice, Integer pin) {
        return pickup(booking, shoppingPrice, pin, null);
    }

    final class FoodPickupActionDefaults {
        /**
         * Bit 4 of defaultsMask replaces pin with null and bit 8 replaces the reason with null, so
         * mask 12 nulls both and mask 0 keeps both. A non-null superCall throws
         * UnsupportedOperationException before pickup is called.
         */
        public static Single pickup$default(FoodPickupAction foodPickupAction, Booking booking, double shoppingPrice, Integer pin, PriceEditReasonModel priceEditReasonModel, int defaultsMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: pickup");
            }
            return foodPickupAction.pickup(booking, shoppingPrice, (defaultsMask & 4) != 0 ? (Integer) null : pin, (defaultsMask & 8) != 0 ? (PriceEditReasonModel) null : priceEditReasonModel);
        }
    }
}
