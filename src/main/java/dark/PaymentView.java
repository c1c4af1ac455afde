/*
 * Display and navigation contract a payment screen implements: progress, content, error and
 * message states, rendering PulsaPaymentDetails, leaving or finishing, and an AutoDispose scope
 * provider tied to a lifecycle event.
 */
package dark;

import android.content.Context;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface PaymentView {
    void showError(Throwable throwable);

    void showProgress();

    LifecycleScopeProvider<Lifecycle.Event> observeResult(Lifecycle.Event event);

    void showContent();

    Context getContext();

    void showPaymentDetails(PulsaPaymentDetails paymentDetails);

    void hideProgress();

    void showMessage(String title, String message);

    void navigateBack();

    void finish();
}
