package dark;

/**
 * Declares four accessors, each handing out one dependency object of a distinct type.
 */
public interface OrderHelpComponent {
  BookingStateRouter pickupConfig();

  InputTypeProvider bookingGuard();

  ActiveBookingSource multiActiveBookingsStore();

  DriverSessionRepository driverProfileRepository();
}
