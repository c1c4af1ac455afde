/*
 * Builds a ShortOrderInfo from a booking's customer name and order number, reordering the sequence
 * and flag arguments to match the constructor.
 */
package dark;

import com.obvaria.driver.ulysses.driver.CountryCode;

public final class ShortOrderInfoFactory {
    public static final ShortOrderInfo createShortOrderInfo(ShoppingBooking shoppingBooking, int i, boolean z, CountryCode countryCode) {
        return new ShortOrderInfo(z, i, shoppingBooking.getCustomer().getName(), shoppingBooking.getOrderNumber(), countryCode);
    }
}
