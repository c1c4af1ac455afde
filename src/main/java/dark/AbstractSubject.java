package dark;

import androidx.lifecycle.Observer;
import rx.Observable;
import rx.Observable.OnSubscribe;

/**
 * Base class for subjects: an {@link Observable} that is also an {@link Observer},
 * so values pushed into it are emitted to its subscribers.
 *
 * @param <T>
 *            the type received
 * @param <R>
 *            the type emitted
 */
public abstract class AbstractSubject<T, R> extends Observable<R> implements Observer<T> {
    protected AbstractSubject(OnSubscribe<R> onSubscribe) {
        super(onSubscribe);
    }

    /**
     * Returns this object only when its class is exactly SerializedSubject, so wrappers are never
     * stacked; subclasses of SerializedSubject still get a new wrapper.
     */
    public final SerializedSubject<T, R> toSerialized() {
        if (getClass() == SerializedSubject.class) {
            return (SerializedSubject<T, R>)this;
        }
        return new SerializedSubject<T, R>(this);
    }
}
