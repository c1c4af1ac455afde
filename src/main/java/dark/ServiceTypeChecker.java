/*
 * Declares whether a service id is enabled for an order-information target.
 */
package dark;

public interface ServiceTypeChecker {
  boolean isEnabledFor(int serviceId, OrderInformationType config);
}
