package dark;

import java.util.List;

/**
 * Screen contract used by CancellationReasonPresenter.
 */
public interface CancellationReasonView extends MvpView2 {
    void hideLoader();

    void onCancelled(String str);

    void showCancelledReason(String str);

    void showError();

    void showListError();

    void showLoader();

    void hideReasons();

    void showReasons(List<CancellationReasonModel> list);
}
