/*
 * View contract for food price entry: emits price, repeated price and reason triples, and takes
 * pickup and button commands.
 */
package dark;

import io.reactivex.Observable;
import kotlin.Triple;

public interface FoodPriceEditView extends PriceScreenView {

    public abstract Observable<Triple<String, String, PriceEditReasonModel>> pickupResults();

    public abstract void pickup(double orderPrice, PriceEditReasonModel priceEditReasonModel);

    void disablePickupButton();
}
