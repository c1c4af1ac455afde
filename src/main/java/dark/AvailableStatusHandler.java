/*
 * Sets the driver's status to "Available" and then tells a listener, so other code can react.
 */
package dark;

public class AvailableStatusHandler
  extends BasePresenter6
{
  private final AvailabilityListener availabilityListener;
  private final DriverStatusService driverStatusService;
  
  public AvailableStatusHandler(AvailabilityListener paramAvailabilityListener, DriverStatusService paramDriverStatusManager)
  {
    availabilityListener = paramAvailabilityListener;
    driverStatusService = paramDriverStatusManager;
  }
  
  /**
   * The status subscription goes to addSubscription, and the listener is called right after,
   * without waiting for that result.
   */
  public void goOnline()
  {
    addSubscription(driverStatusService.setDriverStatus("Available"));
    availabilityListener.notifyAvailable();
  }
}
