package dark;

import io.reactivex.functions.Action;

/**
 * Shared completion action that does nothing, for subscriptions where only errors are handled.
 */
final class NoOpAction implements Action {

    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public void run() {
    }
}
