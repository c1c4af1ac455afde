package dark;

/**
 * What the courier customer details form tells its screen: the signature field was shown or hidden
 * (its new visibility), cleared, or the form submitted with the recipient's name, the booking and
 * the proof of delivery.
 */
public interface ToolbarModel {
    void onToggle(int visibility);

    void onClear();

    void onSubmit(String name, BaseBooking booking, DeliveryProof proof);
}
