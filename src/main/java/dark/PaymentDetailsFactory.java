/*
 * Builds the payment details to display for a config id and booking step.
 */
package dark;

import java.util.List;

public interface PaymentDetailsFactory {

  List<PaymentDetail> buildDetails(int configId, BookingStep step);
}
