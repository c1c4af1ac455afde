/*
 * Serves payment data by delegation. The details come straight from the DetailsProvider's
 * sections, and the configs are the pricing details of the order-information config found for a
 * config id and booking step.
 */
package dark;

import java.util.List;

public final class PaymentDetailsRepository implements PaymentDetailsSource {

  private final OrderInformationRepository configSource;
  private final DetailsProvider detailsSource;

  @Override
  public List<PaymentDetail> getPaymentDetails() {
    return this.detailsSource.getSections();
  }

  @Override
  public List<PaymentConfig> getConfigs(int configId, BookingStep step) {
    OrderInformationStepConfig config = this.configSource.findOrderInformation(configId, step);
    // Gives null both when no config matches and when the matched config has no pricing_details.
    return config != null ? config.getPricingDetails() : null;
  }

  public PaymentDetailsRepository(OrderInformationRepository configSource, DetailsProvider detailsSource) {
    this.configSource = configSource;
    this.detailsSource = detailsSource;
  }
}
