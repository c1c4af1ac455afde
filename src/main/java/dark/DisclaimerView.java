package dark;

import java.util.List;

/**
 * An interface for displaying a set of {@link PaymentDisclaimer}s.
 */
public interface DisclaimerView extends ViewLifecycleHandler {
    /**
     * Receives only a non-empty list; a null or empty result goes to showEmpty instead.
     */
    void showDisclaimers(List<PaymentDisclaimer> disclaimers);

    void showEmpty();
}
