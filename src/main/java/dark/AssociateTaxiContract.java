/*
 * Calls the disassociate presenter makes on its view: show the taxi id, report confirmation or
 * failure, toggle the positive button's loading state, and supply a lifecycle scope.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface AssociateTaxiContract {
  void showTaxiId(String taxiId);

  LifecycleScopeProvider<Lifecycle.Event> observeEvents(Lifecycle.Event lifecycleEvent);

  void showDisassociateConfirmation(String taxiId);

  void showDisassociateFailure(String taxiId);

  void enablePositiveButton();

  void disablePositiveButton();
}
