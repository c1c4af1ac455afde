package dark;

public interface OrderService {

    /**
     * The threshold is given in hours.
     */
    boolean isAvailable(int avisAsapAutoAcceptThresholdHours);

    crc<PhoneNumberDetails> fetchOrder(Booking<?, ?> booking);
}
