/*
 * Describes a panel move from one SheetState to another, either as a transition, whose endpoints
 * can be read, or as a snap, whose endpoints are stored but have no getters.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PanelState {
    private PanelState() {
    }

    public /* synthetic */ PanelState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class PanelTransition extends PanelState {
        private final SheetState from;
        private final SheetState to;

        public PanelTransition(SheetState from, SheetState to) {
            // super(null) reaches the private constructor through the marker overload.
            super(null);
            this.from = from;
            this.to = to;
        }

        public final SheetState getTo() {
            return this.to;
        }

        public final SheetState getFrom() {
            return this.from;
        }
    }

    public static final class PanelSnap extends PanelState {
        private final SheetState from;
        private final SheetState to;

        public PanelSnap(SheetState from, SheetState to) {
            super(null);
            this.from = from;
            this.to = to;
        }
    }
}
