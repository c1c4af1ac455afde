/*
 * Receives the previous and the updated Driver when a profile change is reported.
 */
package dark;

public interface BookingUpdateListener {
  void onProfileChanged(Driver previousDriver, Driver updatedDriver);
}
