package dark;

import java.util.List;

/**
 * Source of indexed items, queried for state one index at a time.
 */
public interface DataSource3 {

	boolean isReady();

	boolean isVisible(int index);

	Completable2 createRequest(int index, String filter, int requestType, String query);

	boolean isSelected(int index);

	boolean isEnabled(int index);

	crc<CustomerRating> fetchItem(String trackingId);
	
	boolean hasMore();

	Completable2 submitList(List<? extends Booking<?, ?>> raw);
}
