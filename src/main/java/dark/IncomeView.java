package dark;

import dark.Lifecycle.LifecycleEvent;

/**
 * View for the income card. lifecycleEvents(ON_DESTROY) supplies the stream the income fetch is
 * bound to.
 */
public interface IncomeView {
  void showError();

  void showLoader();

  void hideLoader();

  void showIncome(IncomeSummary in);

  EventStream<LifecycleEvent> lifecycleEvents(LifecycleEvent event);
}
