package dark;

/**
 * A Kilat leg's action request, holding its parameters.
 */
public class LastServiceTypeState {
    public final BookingActionParams params;

    public LastServiceTypeState(BookingActionParams params) {
        this.params = params;
    }
}
