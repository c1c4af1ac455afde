/*
 * Screen contract that the cancellation presenter drives: loader, reason list, error states and
 * the cancelled-reason result.
 */
package dark;

import java.util.List;

public interface CancellationReasonView extends MvpView2 {
    void hideLoader();

    void showReasonError(String reason);

    void showCancelledReason(String str);

    void showError();

    void showListError();

    void showLoader();

    void onCancelled();

    void showReasons(List<CancellationReasonModel> list);
}
