/*
 * Bridges RxJava 1 Observable.create to OrderDetailRepository2: each subscription runs
 * emitLatestOrder, which queries the store and signals the newest order.
 */
package dark;

import rx.Observable;
import rx.Subscriber;
import rx.Observable.OnSubscribe;

class LoadOrdersOnSubscribe implements Observable.OnSubscribe<OrderDetail2> {

    private final OrderDetailRepository2 repository;

    public LoadOrdersOnSubscribe(OrderDetailRepository2 repository) {
        this.repository = repository;
    }

    @Override
    public void call(Subscriber<? super OrderDetail2> observer) {
        repository.emitLatestOrder(observer);
    }
}
