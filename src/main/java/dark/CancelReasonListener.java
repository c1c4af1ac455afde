package dark;

/**
 * Told by the cancel-reason dialog what became of the cancellation: the cancel info to confirm,
 * or the cancellation's analytics request.
 */
public interface CancelReasonListener {
    void onCancelInfo(BookingInfo info);

    void onCompleteRequest(TripRouteRequest orderDetails);
}
