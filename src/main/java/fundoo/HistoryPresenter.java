package fundoo;

/** Refreshes the history tab's rating from the server each time the tab is shown. */
public class HistoryPresenter extends BasePresenter {

  public final HistoryView view;
  public Driver driver;
  public final HistoryViewModel viewModel;

  public HistoryPresenter(HistoryView view, Driver driver, HistoryViewModel viewModel) {
    this.view = view;
    this.driver = driver;
    this.viewModel = viewModel;
  }
}
