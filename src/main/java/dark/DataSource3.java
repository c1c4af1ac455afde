/*
 * Declares a data source with readiness, per-index visibility, selection and enabled checks, a
 * hasMore test, and Rx calls to create requests, fetch a rating and submit bookings.
 */
package dark;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface DataSource3 {

	boolean isReady();

	boolean isVisible(int index);

	Completable createRequest(int index, String filter, int requestType, String query);

	boolean isSelected(int index);

	boolean isEnabled(int index);

	Single<CustomerRating> fetchItem(String trackingId);
	
	boolean hasMore();

	Completable submitList(List<? extends Booking<?, ?>> raw);
}
