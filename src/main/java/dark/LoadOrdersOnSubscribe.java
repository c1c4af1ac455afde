/*
 * Adapts LocalOrderDetailRepository.emitLatestOrder to RxJava 1's OnSubscribe, so each
 * subscription to loadLatestOrder runs its own query for the newest order.
 */
package dark;

import rx.Observable;
import rx.Subscriber;
import rx.Observable.OnSubscribe;

class LoadOrdersOnSubscribe implements Observable.OnSubscribe<OrderDetailRecord> {

    private final LocalOrderDetailRepository repository;

    public LoadOrdersOnSubscribe(LocalOrderDetailRepository repository) {
        this.repository = repository;
    }

    @Override
    public void call(Subscriber<? super OrderDetailRecord> observer) {
        repository.emitLatestOrder(observer);
    }
}
