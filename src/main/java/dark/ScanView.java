/*
 * View contract for a scan screen: loader control, error, retry and failure displays, plus a
 * lifecycle scope provider for AutoDispose-bound subscriptions.
 */
package dark;

import com.talrirel.pulsa.model.PulsaError;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface ScanView {
    LifecycleScopeProvider<Lifecycle.Event> observeLifecycle(Lifecycle.Event destroy);

    void showPulsaError(PulsaError it);

    void showError(Throwable it);

    void showRetry();

    void showLoader();

    void hideLoader();

    void showFailure(InventoryData it, String it2);

}
