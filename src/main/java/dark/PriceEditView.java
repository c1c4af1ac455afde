package dark;

import java.util.List;

/**
 * MVP view interface for the price edit reason list.
 */
public interface PriceEditView extends MvpView2 {

  /**
   * Covers the loading, error, empty and list states. The caller decides which one to show.
   */
  void showLoading();

  void hideLoading();

  void showError();

  void showEmptyState();

  void showReasons(List<PriceEditReasonModel> reasons);

  void showConfirmButton();

  void hideConfirmButton();

  void showRetry();

  void hideRetry();

  void clearSelection();

}
