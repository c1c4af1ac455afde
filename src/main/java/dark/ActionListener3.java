package dark;

public interface ActionListener3 {
    void onEvent(CancelledBooking cancelledBooking);
}
