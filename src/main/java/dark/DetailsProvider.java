/*
 * Contract for sources of payment sections and payment disclaimers.
 */
package dark;

import java.util.List;

public interface DetailsProvider {
    List<PaymentDetail> getSections();

    List<PaymentDisclaimer> getDisclaimers();
}
