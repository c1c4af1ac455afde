/*
 * Answers whether a numeric service type is enabled for booking-fee handling.
 */
package dark;

public interface ServiceTypeFilter {
    boolean isServiceTypeEnabled(int serviceType);
}
