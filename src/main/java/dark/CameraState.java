/*
 * Models camera state as a closed set of three stateless singletons, StartingState, IdleState and
 * StoppedState, each reached through its INSTANCE field, so two states match exactly when they are
 * the same object.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CameraState {
    private CameraState() {
    }

    /**
     * Ignores its marker argument, which may be null, and runs the private constructor.
     */
    public CameraState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class StartingState extends CameraState {
        public static final StartingState INSTANCE = new StartingState();

        private StartingState() {
        }
    }

    public static final class IdleState extends CameraState {
        public static final IdleState INSTANCE = new IdleState();

        private IdleState() {
        }
    }

    public static final class StoppedState extends CameraState {
        public static final StoppedState INSTANCE = new StoppedState();

        private StoppedState() {
        }
    }
}
