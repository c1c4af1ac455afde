package dark;

/**
 * Callback with a single no-argument completion hook.
 */
public interface CompletionListener {
    void onComplete();
}
