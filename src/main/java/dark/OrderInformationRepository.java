/*
 * Finds the order information config for a service type and a booking step.
 */
package dark;

public interface OrderInformationRepository {
    OrderInformationConfig2 findOrderInformation(int serviceType, BookingStep step);
}
