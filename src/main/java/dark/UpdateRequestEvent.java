package dark;

/**
 * Posted when an instant booking is taken: the update request sent for it.
 */
public class UpdateRequestEvent extends EventPayload {
    public final UpdateBookingRequest request;

    public UpdateRequestEvent(UpdateBookingRequest request) {
        this.request = request;
    }
}
