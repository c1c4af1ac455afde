/*
 * RxJava map step for a finished receipt upload. The Unit from the attach call is dropped, and the
 * worker result comes from the onSuccess callback, cast to ListenableWorker.Result.
 */
package dark;

import androidx.work.ListenableWorker;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class ReceiptUploadSuccessMapper<T, R> implements Function<T, R> {
    final Function0 onSuccess;

    ReceiptUploadSuccessMapper(Function0 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public Object apply(Object o) {
        return onUploaded((Unit) o);
    }

    public final ListenableWorker.Result onUploaded(Unit unit) {
        return (ListenableWorker.Result) this.onSuccess.invoke();
    }
}
