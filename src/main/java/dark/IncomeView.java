/*
 * Screen contract the income presenter drives: loader toggles, result and error display, and a
 * lifecycle scope that AutoDispose uses to end subscriptions.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface IncomeView {
  void showError();

  void showLoader();

  void hideLoader();

  void showIncome(IncomeSummary in);

  LifecycleScopeProvider<Lifecycle.Event> lifecycleEvents(Lifecycle.Event event);
}
