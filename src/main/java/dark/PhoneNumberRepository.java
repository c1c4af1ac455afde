package dark;

public interface PhoneNumberRepository {
  boolean isEnabled(int serviceId);

  /**
   * Results come wrapped in cJv. PhoneNumberResponseMapper unwraps them into plain
   * PhoneNumberDetails.
   */
  crc<cJv<PhoneNumberDetails>> fetchPhoneNumber(Booking<?, ?> bookingData);
}
