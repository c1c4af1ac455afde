/*
 * Lookup contract for order information settings per service type and booking step.
 */
package dark;

public interface OrderInformationRepository {
    OrderInformationStepConfig findOrderInformation(int serviceType, BookingStep step);
}
