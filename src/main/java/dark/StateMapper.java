package dark;

import kotlin.NoWhenBranchMatchedException;

final class StateMapper<T, R> implements Function<BabbleSocketState, ConnectionLifecycle.State> {
    public static final StateMapper INSTANCE = new StateMapper();

    @Override
    public final ConnectionLifecycle.State apply(BabbleSocketState state) {

        ConnectionLifecycle.State result;

        // Only CONNECTED and DISCONNECTED are mapped, and a disconnect always reports reason
        // NORMAL. Any other state throws NoWhenBranchMatchedException, and a null state throws
        // NullPointerException.
        switch(state) {
            case CONNECTED:
                result = (ConnectionLifecycle.State)ConnectionLifecycle.State.Connected.INSTANCE;
                break;
            case DISCONNECTED:
                result = (ConnectionLifecycle.State)(new ConnectionLifecycle.State.Disconnected.WithReason(ShutdownReason.NORMAL));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return result;
    }
}
