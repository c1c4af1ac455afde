/*
 * Flowable source that emits a single true per subscription; RetryWithDelayTransformer delays it
 * to trigger a resubscription.
 */
package dark;

import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableEmitter;

final class EmitTrueOnSubscribe<T> implements FlowableOnSubscribe<Boolean> {
    public static final EmitTrueOnSubscribe INSTANCE = new EmitTrueOnSubscribe();

    @Override public final void subscribe(FlowableEmitter<Boolean> emitter) {
        emitter.onNext(true);
    }
}
