/*
 * Flowable source that emits a single true and never completes, used by RetryWithDelay as the
 * signal to resubscribe.
 */
package dark;

import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableEmitter;

final class RetrySignalEmitter implements FlowableOnSubscribe<Boolean> {
    public static final RetrySignalEmitter INSTANCE = new RetrySignalEmitter();

    RetrySignalEmitter() {
    }

    @Override
    public final void subscribe(FlowableEmitter<Boolean> emitter) {
        emitter.onNext(true);
    }
}
