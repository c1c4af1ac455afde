/*
 * Contract for loading disclaimers for a given position and booking step.
 */
package dark;

import java.util.List;

/**
 * Provides {@link PaymentDisclaimer}s.
 */
public interface DisclaimerSource {
    List<PaymentDisclaimer> loadDisclaimers(int position, BookingStep step);
}
