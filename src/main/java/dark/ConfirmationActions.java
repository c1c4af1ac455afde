/*
 * Callbacks for a confirm, cancel, dismiss or retry choice, plus a lifecycle scope for a given
 * event.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface ConfirmationActions {
    LifecycleScopeProvider<Lifecycle.Event> observeState(Lifecycle.Event lifecycleEvent);

    void onCancel();

    void onConfirm();

    void onDismiss();

    void onRetry();
}
