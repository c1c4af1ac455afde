/*
 * Kotlin Function0 singleton that returns a new CompositeDisposable on every invoke;
 * ChatController passes it to LazyKt.lazy so its disposable holder is built on first use.
 */
package dark;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DisposableFactory extends Lambda implements Function0 {
    public static final DisposableFactory INSTANCE = new DisposableFactory();

    @Override
    public Object invoke() {
        return createDisposable();
    }

    public final CompositeDisposable createDisposable() {
        return new CompositeDisposable();
    }

    DisposableFactory() {
        super(0);
    }
}
