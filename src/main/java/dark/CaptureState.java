/*
 * Models capture state as four stateless singletons, ClosedState, ReadyState, CapturingState and
 * PausedState, reached through INSTANCE; since their constructors are private and no other
 * instances are made, == or instanceof tells which state a value holds.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CaptureState {
    private CaptureState() {
    }

    /**
     * The marker argument is ignored and may be null.
     */
    public CaptureState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class ClosedState extends CaptureState {
        public static final ClosedState INSTANCE = new ClosedState();

        private ClosedState() {
        }
    }

    public static final class ReadyState extends CaptureState {
        public static final ReadyState INSTANCE = new ReadyState();

        private ReadyState() {
        }
    }

    public static final class CapturingState extends CaptureState {
        public static final CapturingState INSTANCE = new CapturingState();

        private CapturingState() {
        }
    }

    public static final class PausedState extends CaptureState {
        public static final PausedState INSTANCE = new PausedState();

        private PausedState() {
        }
    }
}
