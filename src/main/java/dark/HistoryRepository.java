/*
 * Declares one operation: fetch a page of client history, keyed by a page string, as a Single.
 */
package dark;

import io.reactivex.Single;

public interface HistoryRepository {
    Single<ClientHistoryResponse> getHistory(String page);

}
