/*
 * Answers whether a pickup or dropoff is allowed for an order, and reports the matching distances.
 */
package dark;

public interface GeofenceValidator {
   boolean isPickupAllowed(String orderNumber);

   boolean isDropoffAllowed(String orderNumber);

   Float getPickupDistance(String orderNumber);

   Float getDropoffDistance(String orderNumber);
}
