/*
 * View contract for the on-hold reason screen. getOrderId selects the booking and
 * getCourierOrderId selects the leg; the presenter's constructor reads both.
 */
package dark;

import java.util.List;

public interface KilatOnHoldReasonView extends BaseView2 {
    void showCancellationReasons(List<CancellationReasonModel> cancellationReasons);

    void onReasonSubmitted(String orderId);

    void showLoader();

    void hideContent();

    void hideLoader();

    void showError();

    void showReasonError();

    String getOrderId();

    String getCourierOrderId();
}
