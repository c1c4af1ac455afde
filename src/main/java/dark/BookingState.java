/*
 * Lists the states BookingRepositoryImpl resolves for an order, and converts an allocation
 * strategy into one of them.
 */
package dark;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * State of an order in the application
 */
public enum BookingState {

    ACTIVE(),

    CHAINED(),

    PENDING(),

    POOLED(),

    UNKNOWN;

    public static final BookingState.Companion Companion = new BookingState.Companion((DefaultConstructorMarker) null);

    /**
     * INDIVIDUAL maps to ACTIVE and the rest map to the state of the same name; UNKNOWN is never
     * produced here. An unlisted value throws NoWhenBranchMatchedException, and a null strategy
     * makes the enum switch throw NullPointerException.
     */
    public static BookingState fromStrategy(BookingDetailsModel.AllocationStrategy strategy) {
        BookingState state;
        switch (strategy) {
            case INDIVIDUAL:
                state = BookingState.ACTIVE;
                break;
            case CHAINED:
                state = BookingState.CHAINED;
                break;
            case PENDING:
                state = BookingState.PENDING;
                break;
            case POOLED:
                state = BookingState.POOLED;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return state;
    }

    /**
     * Holds no members; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
