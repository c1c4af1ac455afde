package dark;

import rx.Observable.OnSubscribe;
import rx.Subscriber;
import rx.observers.SerializedObserver;
import io.reactivex.Observable;

/**
 * Subject that wraps another Subject and passes onNext, onCompleted and
 * onError calls to it through a {@link SerializedObserver}.
 * 
 * @param <T>
 *            the type received
 * @param <R>
 *            the type emitted
 */
public class SerializedSubject<T, R> extends AbstractSubject<T, R> {
    private final AbstractSubject<T, R> source;
    private final SerializedObserver<T> observer;

    public SerializedSubject(final AbstractSubject<T, R> source) {
        // Subscribers are attached directly to the wrapped subject; only incoming Observer calls
        // go through the SerializedObserver.
        super(new OnSubscribe<R>() {
            @Override
            public void call(Subscriber<? super R> observer) {
                source.ι(observer);
            }
        });
        this.source = source;
        // Every onNext, onCompleted and onError on this object goes through this one wrapper
        // around source.
        this.observer = new SerializedObserver<T>(source);
    }

    @Override
    public void onCompleted() {
        observer.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void onNext(T t) {
        observer.onNext(t);
    }
}
