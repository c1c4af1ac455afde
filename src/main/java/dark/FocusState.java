/*
 * Focus state type whose only variant declared here, UnfocusedState, is a singleton read through
 * its INSTANCE field.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FocusState {
    private FocusState() {
    }

    public FocusState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class UnfocusedState extends FocusState {
        public static final UnfocusedState INSTANCE = new UnfocusedState();
        private UnfocusedState() {
        }
    }
}
