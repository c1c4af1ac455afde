/*
 * Contract for mapping a service type to its disclaimer text.
 */
package dark;

public interface DisclaimerTextProvider {
     String getDisclaimerByServiceType(int serviceType);
}
