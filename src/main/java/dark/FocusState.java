package dark;

/**
 * Only one state exists, so every FocusState seen here is UnfocusedState.INSTANCE.
 */
public abstract class FocusState {
    private FocusState() {
    }

    public FocusState(czw marker) {
        this();
    }

    public static final class UnfocusedState extends FocusState {
        public static final UnfocusedState INSTANCE = new UnfocusedState();
        private UnfocusedState() {
        }
    }
}
