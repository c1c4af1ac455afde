/*
 * Shared do-nothing Action for subscribers that need no completion handling.
 */
package dark;

import io.reactivex.functions.Action;

/**
 * No-op completion action.
 */
final class EmptyAction implements Action {
    public static final EmptyAction INSTANCE = new EmptyAction();
    @Override
    public final void run() {
    }
}
