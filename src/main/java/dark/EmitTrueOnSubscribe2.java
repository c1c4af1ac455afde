/*
 * The same single-true source, used by RetryWithDelayCompletableTransformer as its delayed
 * resubscribe signal.
 */
package dark;

import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableEmitter;

final class EmitTrueOnSubscribe2<T> implements FlowableOnSubscribe<Boolean> {
    public static final EmitTrueOnSubscribe2 INSTANCE = new EmitTrueOnSubscribe2();

    @Override
    public final void subscribe(FlowableEmitter<Boolean> emitter) {
        emitter.onNext(true);
    }
}
