/*
 * Declares whether a service type id is enabled for an order-information target.
 */
package dark;

public interface ServiceTypeProvider {
  boolean isEnabledFor(int serviceTypeId, OrderInformationType target);
}
