package dark;

import io.reactivex.FlowableOnSubscribe;

/**
 * Emits one true, which makes retryWhen resubscribe. It does not complete the emitter.
 */
final class EmitTrueOnSubscribe<T> implements FlowableOnSubscribe<Boolean> {
    public static final EmitTrueOnSubscribe INSTANCE = new EmitTrueOnSubscribe();

    @Override public final void subscribe(ActionCallback3<Boolean> emitter) {
        emitter.onNext(true);
    }
}
