package dark;

import com.talrirel.pulsa.model.PulsaError;

/**
 * View contract for a scan screen, covering loader, retry, error and failure states.
 */
public interface ScanView {
    EventStream<Lifecycle.Event> observeLifecycle(Lifecycle.Event destroy);

    void showPulsaError(PulsaError it);

    void showError(Throwable it);

    void showRetry();

    void showLoader();

    void hideLoader();

    void showFailure(InventoryData it, String it2);

}
