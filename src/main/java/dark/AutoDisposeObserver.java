/*
 * Cuts off an upstream Completable when a scope Maybe emits. onSubscribe registers an inner scope
 * observer, hands itself to the downstream, subscribes to the scope and only then stores the
 * upstream Disposable. Both subscriptions live in AtomicReferences that are set to
 * DisposedSentinel.DISPOSED as each side ends. A scope value disposes the upstream silently, a
 * scope error goes downstream, and scope completion leaves the upstream running.
 */
package dark;

import java.util.concurrent.atomic.AtomicReference;
import com.uber.autodispose.observers.AutoDisposingCompletableObserver;
import io.reactivex.CompletableObserver;
import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.EndConsumerHelper;
import io.reactivex.observers.DisposableMaybeObserver;

final class AutoDisposeObserver implements AutoDisposingCompletableObserver {
    private final CompletableObserver downstream;
    private final Maybe<?> scope;

    private final AtomicReference<Disposable> mainDisposable = new AtomicReference<Disposable>();
    private final AtomicReference<Disposable> scopeDisposable = new AtomicReference<Disposable>();

    /**
     * Observes the scope; each callback first marks scopeDisposable DISPOSED with lazySet, since
     * this observer has finished and needs no disposing.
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
            // Routed through the outer onError so its isDisposed guard applies and the downstream
            // is skipped if already terminated.
            AutoDisposeObserver.this.onError(error);
        }
        @Override
        public void onComplete() {
            scopeDisposable.lazySet(DisposedSentinel.DISPOSED);
        }
    }

    AutoDisposeObserver(Maybe<?> scope, CompletableObserver downstream) {
        this.scope = scope;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        CallbackCompletableObserver scopeObserver = new CallbackCompletableObserver();
        if (EndConsumerHelper.setOnce(scopeDisposable, scopeObserver, getClass())) {
            downstream.onSubscribe(this);
            scope.subscribe(scopeObserver);
            // Stored last: if the scope emitted during subscribe, mainDisposable is already
            // DISPOSED and setOnce disposes d instead of keeping it.
            EndConsumerHelper.setOnce(mainDisposable, d, getClass());
        }
    }

    @Override
    public CompletableObserver delegateObserver() {
        return downstream;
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
    public void onComplete() {
        if (!isDisposed()) {
            // lazySet instead of dispose because the upstream has already terminated; marking it
            // also turns a later scope value into a no-op.
            mainDisposable.lazySet(DisposedSentinel.DISPOSED);
            DisposedSentinel.dispose(scopeDisposable);

            downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable error) {
        if (!isDisposed()) {
            mainDisposable.lazySet(DisposedSentinel.DISPOSED);
            DisposedSentinel.dispose(scopeDisposable);

            downstream.onError(error);
        }
    }
}
