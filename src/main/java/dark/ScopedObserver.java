/*
 * Lets a Maybe cut a main Observable short: the scope is subscribed during the main stream's
 * onSubscribe, its success disposes the main upstream, and its error is forwarded as the main
 * error. isDisposed reads only the main reference, so it is the gate every main-side event checks.
 * Main terminal events mark that reference first and only then dispose the scope.
 */
package dark;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Maybe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.EndConsumerHelper;
import io.reactivex.observers.DisposableMaybeObserver;

// The AtomicInteger state is handed to ObserverHelpers together with the error collector.
final class ScopedObserver<T> extends AtomicInteger implements Observer<T>, Disposable {
    /**
     * Observer form of the same scheme. The scope's first item cancels the main stream, a scope
     * error ends it, and scope completion alone leaves it running.
     */
    private final Observer<? super T> downstream;
    private final Maybe<?> scope;

    private final AtomicReference<Disposable> mainDisposable = new AtomicReference<Disposable>();
    private final AtomicReference<Disposable> scopeDisposable = new AtomicReference<Disposable>();
    private final AtomicThrowable errors = new AtomicThrowable();

    /**
     * Each callback first marks the scope reference, because the scope has already terminated and
     * needs no disposal.
     */
    private class CallbackCompletableObserver extends DisposableMaybeObserver<Object> {
        @Override
        public void onSuccess(Object o) {
            scopeDisposable.lazySet(DisposedSentinel.DISPOSED);
            DisposedSentinel.dispose(mainDisposable);
        }

        @Override
        public void onError(Throwable error) {
            scopeDisposable.lazySet(DisposedSentinel.DISPOSED);
            // Goes through the outer onError, so its isDisposed check drops a scope error that
            // arrives after the main stream has ended.
            ScopedObserver.this.onError(error);
        }

        @Override
        public void onComplete() {
            scopeDisposable.lazySet(DisposedSentinel.DISPOSED);
        }
    }

    ScopedObserver(Maybe<?> scope, Observer<? super T> downstream) {
        this.scope = scope;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        CallbackCompletableObserver scopeObserver = new CallbackCompletableObserver();
        // Using the scope observer as the set-once value means only the first onSubscribe hands
        // this to downstream and starts the scope.
        if (EndConsumerHelper.setOnce(scopeDisposable, scopeObserver, getClass())) {
            // Downstream receives this before the scope can emit anything, since any scope signal
            // may reach downstream.
            downstream.onSubscribe(this);
            scope.subscribe(scopeObserver);
            // The main upstream is stored only after the scope subscribes.
            EndConsumerHelper.setOnce(mainDisposable, d, getClass());
        }
    }

    @Override
    public boolean isDisposed() {
        return mainDisposable.get() == DisposedSentinel.DISPOSED;
    }

    @Override
    public void dispose() {
        DisposedSentinel.dispose(scopeDisposable);
        DisposedSentinel.dispose(mainDisposable);
    }

    @Override
    public void onNext(T t) {
        if (!isDisposed()) {
            // A true result ends the main side, so the same teardown as onComplete follows.
            if (ObserverHelpers.onNext(downstream, t, this, errors)) {
                mainDisposable.lazySet(DisposedSentinel.DISPOSED);
                DisposedSentinel.dispose(scopeDisposable);
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        if (!isDisposed()) {
            // Marking the main reference first makes isDisposed true before the scope is disposed
            // and downstream is called.
            mainDisposable.lazySet(DisposedSentinel.DISPOSED);
            DisposedSentinel.dispose(scopeDisposable);
            ObserverHelpers.onError(downstream, error, this, errors);
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            mainDisposable.lazySet(DisposedSentinel.DISPOSED);
            DisposedSentinel.dispose(scopeDisposable);
            ObserverHelpers.onComplete(downstream, this, errors);
        }
    }
}
