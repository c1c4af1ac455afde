package dark;

/**
 * A GoKilat delivery as a ride card shows it: the booking with its pickup and drop-off stops, their
 * cities, the drop-off's name, the notes and the distance in metres.
 */
public class DeliveryBooking extends GoKilatBooking {
    public ShipmentLocation pickup;
    public ShipmentLocation dropOff;
    public String pickupCity;
    public String dropCity;
    public String dropName;
    public String driverNote;
    public String customerNote;
    public long distanceMeters;

    public DeliveryBooking(String bookingId, String status, String legId, PersonName from, Place to,
                           String fromAddress, String toAddress, String notes, String bookingType,
                           String serviceType, Double estimatedFare, Double tip,
                           Boolean noDiscount, String paymentLabel, Integer sequence, Double fee,
                           Double volume, Double weight, Double distance, Double duration) {
        super(bookingId, status, legId, from, to, fromAddress, toAddress, notes, bookingType, serviceType,
                estimatedFare, tip, noDiscount, paymentLabel, sequence, fee, volume, weight, distance, duration);
    }
}
