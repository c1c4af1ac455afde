package dark;

/**
 * The transport pickup screen as its presenter drives it: the route map, the driver's arrival, the
 * pickup point photo, the short booking id and the call options.
 */
public interface TransportBookingView extends TransportPickupScreenView {

    void showMap(BookingDirections directions);

    void showDriverArrived();

    void showPpoiImage(String imageUrl);

    void hidePpoiImage();

    void showShortBookingId(String shortBookingId);

    void showView(String message);

    void showCallOptions(String driverPhone, String customerPhone);
}
