/*
 * Holds the chat lifecycle state in an RxJava 2 BehaviorProcessor. getBabbleLifecycleState reads
 * the latest value, observeBabbleLifecycleState replays it to each new subscriber as a Flowable,
 * and updateBabbleLifecycleState emits a new one.
 */
package dark;

import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleStateHolder {
    /**
     * Starts at CONNECTED, so the getter has a value before the first update. Every onNext is
     * emitted, including a repeat of the current value.
     */
    private final BehaviorProcessor<BabbleLifecycleState> lifecycleStateProcessor = BehaviorProcessor.createDefault(BabbleLifecycleState.CONNECTED);

    public final BabbleLifecycleState getBabbleLifecycleState() {
        BehaviorProcessor stateProcessor = this.lifecycleStateProcessor;
        Object value = stateProcessor.getValue();
        if (value != null) {
            return (BabbleLifecycleState) value;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final Flowable<BabbleLifecycleState> observeBabbleLifecycleState() {
        return (Flowable) this.lifecycleStateProcessor;
    }

    public final void updateBabbleLifecycleState(BabbleLifecycleState babbleLifecycleState) {
        this.lifecycleStateProcessor.onNext(babbleLifecycleState);
    }
}
