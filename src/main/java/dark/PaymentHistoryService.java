/*
 * Declares the payment history operations: full and incremental fetches that report network state
 * through subjects, paged search by query and filter, and lookup of one order by transaction id.
 */
package dark;

import androidx.paging.PagedList;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

public interface PaymentHistoryService {
    PublishSubject<Resource<NetworkState>> fetchHistory();

    PublishSubject<Resource<NetworkState>> fetchHistoryUpdates();

    Observable<PagedList<Order>> searchPayments(String query, String filter);

    Single<Order> getPaymentDetail(String transactionId);
}
