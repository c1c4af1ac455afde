package dark;

import io.reactivex.FlowableOnSubscribe;

final class RetrySignalEmitter<T> implements FlowableOnSubscribe<T> {
    public static final RetrySignalEmitter INSTANCE = new RetrySignalEmitter<>();

    RetrySignalEmitter() {
    }

    @Override
    public final void subscribe(ActionCallback3<Boolean> emitter) {
        // One item is enough for retryWhen to resubscribe; the value itself is ignored.
        emitter.onNext(true);
    }
}
