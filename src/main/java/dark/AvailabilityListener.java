/*
 * Callback contract for being told the driver became available.
 */
package dark;

public abstract interface AvailabilityListener
{
  public abstract void notifyAvailable();
}
