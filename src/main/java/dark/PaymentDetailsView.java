/*
 * Rendering operations the presenter calls on a payment-details view.
 */
package dark;

import java.util.List;

public interface PaymentDetailsView {

  void showDetails(List<PaymentDetail> details);

  void setBackground();

  void showSeparators();
}
