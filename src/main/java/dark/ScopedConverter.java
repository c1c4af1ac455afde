/*
 * Combines RxJava's Flowable, Observable, Single and Completable converter interfaces, so one
 * object can be passed to each stream type's to() call.
 */
package dark;

import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.CompletableConverter;
import io.reactivex.Flowable;
import io.reactivex.FlowableConverter;
import io.reactivex.ObservableConverter;
import io.reactivex.SingleConverter;

public interface ScopedConverter<T> extends
        FlowableConverter<T, Flowable<T>>,
        ObservableConverter<T, ObservableSubscribeProxy<T>>,
        SingleConverter<T, SingleSubscribeProxy<T>>,
        CompletableConverter<Completable> {
}
