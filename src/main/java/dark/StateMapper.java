package dark;

import kotlin.NoWhenBranchMatchedException;
import com.tinder.scarlet.Lifecycle;
import io.reactivex.functions.Function;

final class StateMapper<T, R> implements Function<BabbleLifecycleState, Lifecycle.State> {
    public static final StateMapper INSTANCE = new StateMapper();

    @Override
    public final Lifecycle.State apply(BabbleLifecycleState state) {

        Lifecycle.State result;

        // Only CONNECTED and DISCONNECTED are mapped, and a disconnect always reports reason
        // GRACEFUL. Any other state throws NoWhenBranchMatchedException, and a null state throws
        // NullPointerException.
        switch(state) {
            case CONNECTED:
                result = (Lifecycle.State)Lifecycle.State.Started.INSTANCE;
                break;
            case DISCONNECTED:
                result = (Lifecycle.State)(new Lifecycle.State.Stopped.WithReason(com.tinder.scarlet.ShutdownReason.GRACEFUL));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return result;
    }
}
