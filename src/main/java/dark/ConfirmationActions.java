package dark;

/**
 * Callbacks for a confirmation flow (confirm, cancel, dismiss, retry), plus observation of
 * lifecycle events.
 */
public interface ConfirmationActions {
    EventStream<Lifecycle.LifecycleEvent> observeState(Lifecycle.LifecycleEvent lifecycleEvent);

    void onCancel();

    void onConfirm();

    void onDismiss();

    void onRetry();
}
