package fundoo;

/** Ends the history tab's rating refresh, showing the new rating when there is one. */
public class RatingUpdateCallback {

  private final HistoryPresenter presenter;

  public RatingUpdateCallback(HistoryPresenter presenter) {
    this.presenter = presenter;
  }

  public void onRatingUpdated(Double rating) {
    presenter.viewModel.stopLoading(rating);
  }
}
