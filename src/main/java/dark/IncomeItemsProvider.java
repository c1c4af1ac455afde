/*
 * Supplies, asynchronously, the list of income badge models for one booking as a single RxJava
 * result.
 */
package dark;

import java.util.List;
import io.reactivex.Single;

public interface IncomeItemsProvider {

    Single<List<BadgeModel>> fetchIncomeItems(final BookingDetailsModel booking);

}
