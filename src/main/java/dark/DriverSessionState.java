/*
 * Exposes a driver session's identifiers and its availability, trip and pause flags.
 */
package dark;

public interface DriverSessionState {
   String getDriverId();

   String getTripId();

   String getOrderNumber();

   String getVehicleId();

   boolean isAvailable();

   boolean isOnTrip();

   boolean isPaused();
}
