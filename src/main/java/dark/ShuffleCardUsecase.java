/*
 * Contract with two card requests, a regular fetch and a refresh fetch, each emitting one list.
 */
package dark;

import java.util.List;
import io.reactivex.Single;

public interface ShuffleCardUsecase {
    Single<List<ShuffleCard>> fetchCards();

    Single<List<ShuffleCard>> fetchCardsRefresh();
}
