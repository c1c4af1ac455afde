/*
 * Extends the price screen view with a stream of both entered prices and a showPrice action.
 */
package dark;

import io.reactivex.Observable;
import kotlin.Pair;

public interface ShoppingPriceView extends PriceScreenView {

    Observable<Pair<String, String>> pickupResults();

    void showPrice(double price);

}
