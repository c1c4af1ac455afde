/*
 * RxJava error handler for receipt uploads. The incoming Throwable is ignored, and the worker
 * result comes from the onError callback, so the Single finishes with that result instead of an
 * error.
 */
package dark;

import androidx.work.ListenableWorker;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function0;

final class ReceiptUploadErrorMapper<T, R> implements Function {
    final Function0 onError;

    ReceiptUploadErrorMapper(Function0 onError) {
        this.onError = onError;
    }

    @Override
    public Object apply(Object o) {
        return onFailed((Throwable) o);
    }

    public final ListenableWorker.Result onFailed(Throwable it) {
        return (ListenableWorker.Result) this.onError.invoke();
    }
}
