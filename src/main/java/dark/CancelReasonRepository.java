/*
 * Wraps greenDAO cancel-reason queries and deletes in RxJava 1 Observables made with
 * Observable.create. No database work runs until something subscribes, and the work runs again for
 * each new subscriber. Each body shown calls only onNext, and only once.
 */
package dark;

import com.obvaria.driver.model.greendao.CancelReasonDao;

import java.util.List;
import rx.Observable;
import de.greenrobot.dao.query.QueryBuilder;
import rx.Subscriber;
import rx.Observable.OnSubscribe;

public class CancelReasonRepository {
    private CancelReasonDao cancelReasonDao;

    public CancelReasonRepository(CancelReasonDao cancelReasonDao) {
        this.cancelReasonDao = cancelReasonDao;
    }

    public Observable<List<TimestampedValue>> getCancelReasonsByServiceType(final Integer serviceTypeId) {
        return Observable.create(new Observable.OnSubscribe<List<TimestampedValue>>() {
            @Override
            public void call(Subscriber<? super List<TimestampedValue>> subscriber) {
                QueryBuilder<TimestampedValue> tQueryBuilder = CancelReasonRepository.this.cancelReasonDao.queryBuilder();
                // The query is built inside call for each subscription, so every subscriber gets
                // the rows present at that moment.
                tQueryBuilder.where(CancelReasonDao.Properties.ServiceType.eq(serviceTypeId));
                subscriber.onNext(tQueryBuilder.list());
            }
        });
    }

    public Observable<Integer> deleteCancelReasons(final List<TimestampedValue> reasons) {
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                int count = 0;
                for (int i = 0; i < reasons.size(); i++) {
                    CancelReasonRepository.this.cancelReasonDao.delete(reasons.get(i));
                    // When the loop ends, the count equals reasons.size(). An empty list emits 0
                    // without touching the DAO.
                    count++;
                }
                subscriber.onNext(count);
            }
        });
    }
}
