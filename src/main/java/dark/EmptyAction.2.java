package dark;

import io.reactivex.functions.Action;

/**
 * <h1>EmptyAction</h1>
 * This is a singleton class for an empty action.
 */
final class EmptyAction implements Action {
    /**
     * One shared stateless instance, used where completion needs no handling.
     */
    public static final EmptyAction INSTANCE = new EmptyAction();

    /**
     * Does nothing.
     */
    @Override
    public final void ǃ() {
    }
}
