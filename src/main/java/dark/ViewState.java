/*
 * Four view states, Empty, Ready, Loading and Idle. Each nested state has a private constructor
 * and a single INSTANCE, so these states can be compared with ==.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ViewState {

    public static final class Empty extends ViewState {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super(null);
        }
    }

    public static final class Ready extends ViewState {
        public static final Ready INSTANCE = new Ready();

        private Ready() {
            super(null);
        }
    }

    public static final class Loading extends ViewState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    public static final class Idle extends ViewState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    private ViewState() {
    }

    public ViewState(DefaultConstructorMarker marker) {
        this();
    }
}
