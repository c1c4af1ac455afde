/*
 * Contract for fetching the current shuffle cards and reading the polling interval.
 */
package dark;

import java.util.List;
import io.reactivex.Single;

public interface ShuffleCardPoller {
    Single<List<ShuffleCard>> fetchCards();

    long getPollingInterval();
}
