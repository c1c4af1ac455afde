package dark;

/**
 * Exposes four of the six inputs that OrderHelpPresenterProvider passes to the module.
 */
public interface OrderHelpComponent {
  PickupConfig pickupConfig();

  BookingGuard bookingGuard();

  MultiActiveBookingsStore multiActiveBookingsStore();

  DriverProfileRepository driverProfileRepository();
}
