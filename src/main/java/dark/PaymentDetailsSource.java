/*
 * Supplies the display configs for an id and step, and the full list of payment details.
 */
package dark;

import java.util.List;

public interface PaymentDetailsSource {

  List<PaymentConfig> getConfigs(int configId, BookingStep step);

  List<PaymentDetail> getPaymentDetails();
}
